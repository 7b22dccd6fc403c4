package com.renteren.adq.mvp.model.bean;

import java.util.List;

public class HongBaoDetailsBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<PacketLogsBean> packetLogs;

        public List<PacketLogsBean> getPacketLogs() {
            return packetLogs;
        }

        public void setPacketLogs(List<PacketLogsBean> packetLogs) {
            this.packetLogs = packetLogs;
        }

        public static class PacketLogsBean {
        }
    }
}
