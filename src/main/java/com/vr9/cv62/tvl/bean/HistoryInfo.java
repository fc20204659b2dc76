/*
 * Extends the portrait record so both kinds fit one list and are told apart with instanceof; title
 * labels the row there.
 */
package com.vr9.cv62.tvl.bean;

// 历史记录: one finished 证件照, stored like a 形象照 record with its certificate's title
public class HistoryInfo extends HistoryImageInfo {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
