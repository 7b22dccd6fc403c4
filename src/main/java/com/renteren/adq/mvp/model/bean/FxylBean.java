package com.renteren.adq.mvp.model.bean;

public class FxylBean {

    public static class DataBean {

        public static class ShareTaskBean {

            public static class ActiveUserListBean {
            }

            public static class SteplistBean {

                public static class CardlistBean {
                }
            }
        }
    }
}
