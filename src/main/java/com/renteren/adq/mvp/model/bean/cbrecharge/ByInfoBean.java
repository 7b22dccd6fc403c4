/*
 * Holds a response made of an int status, a String message and a nested data object, and moves it
 * between Android components as a Parcelable. The outer bean parcels status and msg; DataBean
 * parcels its goods list and tips; each GoodsBean parcels its own fields. The hascards flag, the
 * user object and the isSelect flag are not written to any parcel, so they exist only in the
 * instance that set them. Every readX sequence in a Parcel constructor must mirror its
 * writeToParcel sequence exactly, since Parcel has no field names and reads by position.
 */
package com.renteren.adq.mvp.model.bean.cbrecharge;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The only constructor shown takes a Parcel and is protected, so code outside the package or its
 * subclasses gets instances from CREATOR.
 */
public class ByInfoBean implements Parcelable {

    private int status;
    /**
     * Not part of the parcel, so an instance rebuilt through CREATOR has data == null until
     * setData is called.
     */
    private DataBean data;
    private String msg;

    /**
     * Reads status then msg, the same order writeToParcel writes them; swapping the two reads
     * would pull a String where an int is expected.
     */
    protected ByInfoBean(Parcel in) {
        status = in.readInt();
        msg = in.readString();
    }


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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Writes only status and msg, in the order the Parcel constructor reads them back; any new
     * parceled field must be added at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(msg);
    }

    /**
     * Returns 0 because no parceled field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild single objects (createFromParcel, which delegates to the
     * protected constructor) and to size typed arrays (newArray).
     */
    public static final Creator<ByInfoBean> CREATOR = new Creator<ByInfoBean>() {
        @Override
        public ByInfoBean createFromParcel(Parcel in) {
            return new ByInfoBean(in);
        }

        @Override
        public ByInfoBean[] newArray(int size) {
            return new ByInfoBean[size];
        }
    };

    /**
     * Parcelable on its own, so it can be parceled even though the outer bean does not write it.
     */
    public static class DataBean implements Parcelable {

        /**
         * Only reachable through the setter; the Parcel constructor and writeToParcel skip it, so
         * a rebuilt DataBean has hascards == false.
         */
        private boolean hascards;

        /**
         * UserBean does not implement Parcelable and is not written to the parcel, so it is null
         * after a round trip.
         */
        private UserBean user;
        private List<GoodsBean> goods;

        private List<String>tips;

        public boolean isHascards() {
            return hascards;
        }

        public void setHascards(boolean hascards) {
            this.hascards = hascards;
        }

        /**
         * Rebuilds goods with GoodsBean.CREATOR and then tips, matching writeTypedList and
         * writeStringList in writeToParcel; a null list written there comes back as null here
         * rather than as an empty list.
         */
        protected DataBean(Parcel in) {
            goods = in.createTypedArrayList(GoodsBean.CREATOR);
            tips = in.createStringArrayList();
        }


        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }


        public List<String> getTips() {
            return tips;
        }

        public void setTips(List<String> tips) {
            this.tips = tips;
        }

        /**
         * Goods must be written before tips because the constructor reads them in that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(goods);
            dest.writeStringList(tips);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Plain holder with getters and setters only; it has no Parcel support, so it travels only
         * inside objects set in memory.
         */
        public static class UserBean {
            private String egold;
            private int vip;
            private String vipstart;
            private String vipend;

            public String getEgold() {
                return egold;
            }

            public void setEgold(String egold) {
                this.egold = egold;
            }

            public int getVip() {
                return vip;
            }

            public void setVip(int vip) {
                this.vip = vip;
            }

            public String getVipstart() {
                return vipstart;
            }

            public void setVipstart(String vipstart) {
                this.vipstart = vipstart;
            }

            public String getVipend() {
                return vipend;
            }

            public void setVipend(String vipend) {
                this.vipend = vipend;
            }
        }

        /**
         * Each item is parceled field by field; the order in the constructor and writeToParcel is
         * what counts, not the order of the declarations below.
         */
        public static class GoodsBean implements Parcelable {
            private int id;
            private String goodname;
            private String money;
            private int originalmoney;
            private String egold;
            private int days;
            private int readcoin;
            private int monthticket;
            private int vipscore;
            private int hwpoints;
            private int type;
            private int platformtype;
            private String explain;
            private int pid;
            private int order;
            private int ishot;
            private int display;
            private String iosproductid;
            private int explaintype;
            /**
             * Declared here but read and written last in the parcel, after isPromote.
             */
            private String oldMoeny;

            private int isdiscount;
            private String discount;
            /**
             * Left out of the parcel, so every GoodsBean rebuilt from a Parcel starts with
             * isSelect == false, and a selection made on the sending side is lost.
             */
            private boolean isSelect;

            private int isPromote;

           /**
            * Reads 23 values, 17 ints and 6 Strings, in the exact order writeToParcel writes them;
            * adding a field means inserting one read here and one write there at matching
            * positions.
            */
           protected GoodsBean(Parcel in) {
                id = in.readInt();
                goodname = in.readString();
                money = in.readString();
                originalmoney = in.readInt();
                egold = in.readString();
                days = in.readInt();
                readcoin = in.readInt();
                monthticket = in.readInt();
                vipscore = in.readInt();
                hwpoints = in.readInt();
                type = in.readInt();
                platformtype = in.readInt();
                explain = in.readString();
                pid = in.readInt();
                order = in.readInt();
                ishot = in.readInt();
                display = in.readInt();
                iosproductid = in.readString();
                // explaintype is followed by isdiscount, discount, isPromote and then oldMoeny,
                // the same tail order used in writeToParcel.
                explaintype = in.readInt();
                isdiscount = in.readInt();
                discount = in.readString();
                isPromote = in.readInt();
                oldMoeny = in.readString();
            }


            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGoodname() {
                return goodname;
            }

            public void setGoodname(String goodname) {
                this.goodname = goodname;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public int getOriginalmoney() {
                return originalmoney;
            }

            public void setOriginalmoney(int originalmoney) {
                this.originalmoney = originalmoney;
            }

            public String getEgold() {
                return egold;
            }

            public void setEgold(String egold) {
                this.egold = egold;
            }

            public int getDays() {
                return days;
            }

            public void setDays(int days) {
                this.days = days;
            }

            public int getReadcoin() {
                return readcoin;
            }

            public void setReadcoin(int readcoin) {
                this.readcoin = readcoin;
            }

            public int getMonthticket() {
                return monthticket;
            }

            public void setMonthticket(int monthticket) {
                this.monthticket = monthticket;
            }

            public int getVipscore() {
                return vipscore;
            }

            public void setVipscore(int vipscore) {
                this.vipscore = vipscore;
            }

            public int getHwpoints() {
                return hwpoints;
            }

            public void setHwpoints(int hwpoints) {
                this.hwpoints = hwpoints;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getPlatformtype() {
                return platformtype;
            }

            public void setPlatformtype(int platformtype) {
                this.platformtype = platformtype;
            }

            public String getExplain() {
                return explain;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public int getOrder() {
                return order;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public int getIshot() {
                return ishot;
            }

            public void setIshot(int ishot) {
                this.ishot = ishot;
            }

            public int getDisplay() {
                return display;
            }

            public void setDisplay(int display) {
                this.display = display;
            }

            public String getIosproductid() {
                return iosproductid;
            }

            public void setIosproductid(String iosproductid) {
                this.iosproductid = iosproductid;
            }

            public int getExplaintype() {
                return explaintype;
            }

            public void setExplaintype(int explaintype) {
                this.explaintype = explaintype;
            }

            public String getOldMoeny() {
                return oldMoeny;
            }

            public void setOldMoeny(String oldMoeny) {
                this.oldMoeny = oldMoeny;
            }

            public int getIsdiscount() {
                return isdiscount;
            }

            public void setIsdiscount(int isdiscount) {
                this.isdiscount = isdiscount;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public int getIsPromote() {
                return isPromote;
            }

            public void setIsPromote(int isPromote) {
                this.isPromote = isPromote;
            }

            /**
             * Getter and setter use the isSelect/setSelect naming, unlike the get/set pairs used
             * for the other fields.
             */
            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            /**
             * Returns 0 because none of the fields holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Also used by DataBean's Parcel constructor through createTypedArrayList to rebuild
             * each element of goods.
             */
            public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
                @Override
                public GoodsBean createFromParcel(Parcel in) {
                    return new GoodsBean(in);
                }

                @Override
                public GoodsBean[] newArray(int size) {
                    return new GoodsBean[size];
                }
            };


            /**
             * Mirrors the Parcel constructor field for field; for example, writing discount after
             * isPromote here while the constructor still read it before would shift every
             * following value by one slot.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(goodname);
                dest.writeString(money);
                dest.writeInt(originalmoney);
                dest.writeString(egold);
                dest.writeInt(days);
                dest.writeInt(readcoin);
                dest.writeInt(monthticket);
                dest.writeInt(vipscore);
                dest.writeInt(hwpoints);
                dest.writeInt(type);
                dest.writeInt(platformtype);
                dest.writeString(explain);
                dest.writeInt(pid);
                dest.writeInt(order);
                dest.writeInt(ishot);
                dest.writeInt(display);
                dest.writeString(iosproductid);
                dest.writeInt(explaintype);
                dest.writeInt(isdiscount);
                dest.writeString(discount);
                dest.writeInt(isPromote);
                dest.writeString(oldMoeny);
            }
        }

    }
}
