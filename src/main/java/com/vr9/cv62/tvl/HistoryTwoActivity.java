/*
 * Loads every saved ID-photo record and then every portrait record from LitePal into records,
 * lists each as its title and time, and on a tap sends that record to ImageDetailActivity. The
 * list rows and records share one order, so a tapped position indexes records directly.
 */
package com.vr9.cv62.tvl;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.HistoryImageInfo;
import com.vr9.cv62.tvl.bean.HistoryInfo;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录: the saved ID photos and portrait photos. Tapping one opens it in ImageDetailActivity.
 */
public class HistoryTwoActivity extends BaseActivity {

    @BindView(R.id.lv_history)
    public ListView lv_history;

    // HistoryInfo (证件照) and HistoryImageInfo (形象照) records, in list order
    public List<HistoryImageInfo> records = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_history_two;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // ID records are added first, so when both kinds are saved all ID rows sit above all
        // portrait rows; an empty database gives an empty list.
        records.addAll(LitePal.findAll(HistoryInfo.class));
        records.addAll(LitePal.findAll(HistoryImageInfo.class));
        List<String> names = new ArrayList<>();
        for (HistoryImageInfo record : records) {
            // Two spaces separate title and time, e.g. "一寸  200".
            names.add(title(record) + "  " + record.getCurrentTime());
        }
        lv_history.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @OnItemClick(R.id.lv_history)
    public void onItemClicked(int position) {
        HistoryImageInfo record = records.get(position);
        Intent intent = new Intent(this, ImageDetailActivity.class);
        intent.putExtra("time", record.getCurrentTime());
        intent.putExtra("type", record.getType());
        intent.putExtra("title", title(record));
        // From here the viewer is always opened at its first page.
        intent.putExtra("position", 0);
        intent.putExtra("historyBean", record);
        startActivity(intent);
    }

    // "形象照" for a portrait record, else the ID photo's own title
    public String title(HistoryImageInfo record) {
        return record instanceof HistoryInfo ? ((HistoryInfo) record).getTitle() : "形象照";
    }
}
