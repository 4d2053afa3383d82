/*
 * Nests the agreement two levels deep, data and then info, so a caller checks both for null before
 * reading the title and content.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

/**
 * Reply of Set/agreement; content is HTML.
 */
public class XieyiBean extends ResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {
            private String title;
            /**
             * HTML markup, so it needs an HTML-aware view or parser rather than plain-text
             * display.
             */
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
