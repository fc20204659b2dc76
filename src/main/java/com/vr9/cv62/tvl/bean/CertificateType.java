/*
 * Holds certificate specs as plain mutable beans. ItemsBean is extended by HomeBanner, so each
 * banner also carries a full spec.
 */
package com.vr9.cv62.tvl.bean;

// 证件类型
public class CertificateType {

    // One certificate spec: its sizes in mm and px, file size and background rule
    public static class ItemsBean {

        private String showName;
        /**
         * type is an int code that is stored with no range check.
         */
        private int type;
        private String itemTitle;
        /**
         * printWidth and printHeight hold the size in mm and pixelWidth and pixelHeight the size
         * in px; the two pairs are set separately, and nothing here checks that they match.
         */
        private int printWidth;
        private int printHeight;
        private int pixelWidth;
        private int pixelHeight;
        /**
         * fileSize and background are free text, not numbers or resource ids.
         */
        private String fileSize;
        private String background;
        private int printStandard;
        private boolean select;

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public int getPrintWidth() {
            return printWidth;
        }

        public void setPrintWidth(int printWidth) {
            this.printWidth = printWidth;
        }

        public int getPrintHeight() {
            return printHeight;
        }

        public void setPrintHeight(int printHeight) {
            this.printHeight = printHeight;
        }

        public int getPixelWidth() {
            return pixelWidth;
        }

        public void setPixelWidth(int pixelWidth) {
            this.pixelWidth = pixelWidth;
        }

        public int getPixelHeight() {
            return pixelHeight;
        }

        public void setPixelHeight(int pixelHeight) {
            this.pixelHeight = pixelHeight;
        }

        public void setFileSize(String fileSize) {
            this.fileSize = fileSize;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public int getPrintStandard() {
            return printStandard;
        }

        public void setPrintStandard(int printStandard) {
            this.printStandard = printStandard;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
