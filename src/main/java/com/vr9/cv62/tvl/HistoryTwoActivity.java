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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录: the saved ID photos and portrait photos. Tapping one opens it in ImageDetailActivity.
 */
public class HistoryTwoActivity extends BaseActivity {

    @BindView(R.id.lv_history)
    public ListView lv_history;

    // HistoryInfo and HistoryImageInfo records, in list order
    public List<Serializable> records = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_history_two;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        records.addAll(LitePal.findAll(HistoryInfo.class));
        records.addAll(LitePal.findAll(HistoryImageInfo.class));
        List<String> names = new ArrayList<>();
        for (Serializable record : records) {
            if (record instanceof HistoryInfo) {
                names.add(((HistoryInfo) record).getTitle() + "  " + ((HistoryInfo) record).getCurrentTime());
            } else {
                names.add("形象照  " + ((HistoryImageInfo) record).getCurrentTime());
            }
        }
        lv_history.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @OnItemClick(R.id.lv_history)
    public void onItemClicked(int position) {
        Serializable record = records.get(position);
        Intent intent = new Intent(this, ImageDetailActivity.class);
        if (record instanceof HistoryInfo) {
            HistoryInfo historyInfo = (HistoryInfo) record;
            intent.putExtra("time", historyInfo.getCurrentTime());
            intent.putExtra("type", historyInfo.getType());
            intent.putExtra("title", historyInfo.getTitle());
        } else {
            HistoryImageInfo historyImage = (HistoryImageInfo) record;
            intent.putExtra("time", historyImage.getCurrentTime());
            intent.putExtra("type", historyImage.getType());
            intent.putExtra("title", "形象照");
        }
        intent.putExtra("position", 0);
        intent.putExtra("historyBean", record);
        startActivity(intent);
    }
}
