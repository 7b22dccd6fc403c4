/*
 * Holds a three-level category tree: a status and a list of top types, each with an id, a name and
 * a list of next groups. Each group has a name and its own list of leaf entries with an id and a
 * name.
 */
package com.renteren.adq.mvp.model.bean.authorworks;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

public class AllTypeBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Only the top level implements IPickerViewData, supplying its name as the picker text. The
     * middle NextBean level has no id, so only the top and leaf levels can be picked by id.
     */
    public static class DataBean implements IPickerViewData {
        private int id;
        private String name;
        private List<NextBean> next;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<NextBean> getNext() {
            return next;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        public static class NextBean {
            private String name;
            private List<NextBeanX> next;

            public String getName() {
                return name;
            }

            public List<NextBeanX> getNext() {
                return next;
            }

            public static class NextBeanX {
                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
