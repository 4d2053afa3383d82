/*
 * Wraps the dedicated-car page data: two lists of id-nickname pairs and one InfoBean describing
 * the selected category with images and load, size and volume text. The two list types have
 * identical fields but are separate classes, so code written for one does not accept the other.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

/**
 * Reply of Specar/carIndex: categories (car_list), car types (three_list) and the selected
 * category's details.
 */
public class ZhuanInforBean extends ResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null until filled; an empty list leaves nothing to select.
         */
        private List<CarListBean> car_list;
        private List<ThreeListBean> three_list;
        private InfoBean info;

        public List<CarListBean> getCar_list() {
            return car_list;
        }

        public List<ThreeListBean> getThree_list() {
            return three_list;
        }

        public InfoBean getInfo() {
            return info;
        }

        public static class CarListBean {
            private int id;
            private String nickname;

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }
        }

        /**
         * Same fields as CarListBean, so keep both in step if the reply's shape changes.
         */
        public static class ThreeListBean {
            private int id;
            private String nickname;

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }
        }

        public static class InfoBean {
            /**
             * Image references as Strings, in reply order.
             */
            private List<String> images;
            /**
             * Load, size and volume are text, returned as given rather than parsed here.
             */
            private String load;
            private String size;
            private String volume;

            public List<String> getImages() {
                return images;
            }

            public String getLoad() {
                return load;
            }

            public String getSize() {
                return size;
            }

            public String getVolume() {
                return volume;
            }
        }
    }
}
