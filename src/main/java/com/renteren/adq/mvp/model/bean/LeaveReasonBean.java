/*
 * Carries a status and a data object with two tip strings and a list of reason entries that a
 * picker can show directly.
 */
package com.renteren.adq.mvp.model.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Server response of Api.getLeaveReason.
 */
public class LeaveReasonBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String tip1;
        private String tip2;
        private List<ReasonListBean> reasonList;

        public String getTip1() {
            return tip1;
        }

        public String getTip2() {
            return tip2;
        }

        public List<ReasonListBean> getReasonList() {
            return reasonList;
        }

        /**
         * Implements the picker library's IPickerViewData, whose getPickerViewText() supplies the
         * text each picker row shows, so a list of these can be handed to a picker without
         * conversion.
         */
        public static class ReasonListBean implements IPickerViewData {

            private String pickerViewText;
            private int reasonType;

            public String getPickerViewText() {
                return pickerViewText;
            }

            public int getReasonType() {
                return reasonType;
            }
        }
    }
}
