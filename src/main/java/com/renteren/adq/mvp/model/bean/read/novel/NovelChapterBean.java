/*
 * Holds one chapter record: a top-level object with two int fields (status and code), a String msg
 * and a nested DataBean with the book, author, chapter, content and price values. Every field is
 * private and is read or written only through its own getter and setter. These store and return
 * values as given, with no checks, conversion or derived values. A caller fills an instance
 * through the setters and reads it back through the getters. Unset ints read as 0, booleans as
 * false, and String and DataBean fields as null.
 */
package com.renteren.adq.mvp.model.bean.read.novel;

public class NovelChapterBean {

    /**
     * Both status and code are primitive ints, so if they are never set they read as 0, and a
     * caller cannot tell a missing value from a real 0.
     */
    private int status;
    private String msg;
    /**
     * Null until setData is called, so a caller that chains straight into getData() gets a
     * NullPointerException on an instance whose data was never set.
     */
    private DataBean data;
    private int code;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Static nested class, so it can be created without an outer NovelChapterBean. It is a
     * separate type from the DataBean classes nested in NovelDetailsBean and SendCommentBean in
     * this package, so code that uses more than one must qualify the name with its outer class.
     */
    public static class DataBean {
        /**
         * The two VIP values are Strings, unlike saleprice, which is an int, so any arithmetic on
         * them needs a parse by the caller; this class does no conversion.
         */
        private String vipDiscount;
        private String vipPayPrice;

        /**
         * articleid is an int while bookId is a String, so comparing or copying one against the
         * other needs an explicit conversion.
         */
        private int articleid;
        private int authorid;
        private String bookId;
        private String author;
        private String articlename;
        private int agentid;
        private int articledisplay;
        private int ticketNum;
        private int recommendNum;
        private int rewardNumWord;
        private int isvip;
        private String chaptername;
        /**
         * chapterid is a String here, whereas SendCommentBean.DataBean holds its chapterId as an
         * int.
         */
        private String chapterid;
        private int lock;
        private int chaptertype;
        private int chapterorder;
        private int display;
        private String notice;
        private int isMark;
        /**
         * next and prev are plain ints with no separate marker for absence, so an unset value
         * reads as 0.
         */
        private int next;
        private int prev;
        private String content;
        private int autobuy;
        private int saleprice;
        private String egold;
        /**
         * The full-book prices and bookDiscount are Strings here, while NovelDetailsBean.DataBean
         * holds bookDiscount as an int. Moving the value between the two beans therefore needs
         * Integer.parseInt one way and String.valueOf the other.
         */
        private String fullBookPrice;
        private String fullBookOriginalPrice;
        private String bookDiscount;
        /**
         * These flags are primitive booleans, so unset means false. NovelDetailsBean holds
         * inMonthLibrary as an int and its DataBean holds isFull and isBuyAll as Strings, so these
         * values do not carry over between the two beans without conversion.
         */
        private boolean isFull;
        private boolean inMonthLibrary;
        private boolean isVipMember;
        private boolean hasCards;
        private boolean isBuyAll;
        private int isbuy;
        private String luckymoney;

        public String getVipDiscount() {
            return vipDiscount;
        }

        public void setVipDiscount(String vipDiscount) {
            this.vipDiscount = vipDiscount;
        }

        public String getVipPayPrice() {
            return vipPayPrice;
        }

        public void setVipPayPrice(String vipPayPrice) {
            this.vipPayPrice = vipPayPrice;
        }

        public int getArticleid() {
            return articleid;
        }

        public void setArticleid(int articleid) {
            this.articleid = articleid;
        }

        public int getAuthorid() {
            return authorid;
        }

        public void setAuthorid(int authorid) {
            this.authorid = authorid;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getArticlename() {
            return articlename;
        }

        public void setArticlename(String articlename) {
            this.articlename = articlename;
        }

        public int getAgentid() {
            return agentid;
        }

        public void setAgentid(int agentid) {
            this.agentid = agentid;
        }

        public int getArticledisplay() {
            return articledisplay;
        }

        public void setArticledisplay(int articledisplay) {
            this.articledisplay = articledisplay;
        }

        public int getTicketNum() {
            return ticketNum;
        }

        public void setTicketNum(int ticketNum) {
            this.ticketNum = ticketNum;
        }

        public int getRecommendNum() {
            return recommendNum;
        }

        public void setRecommendNum(int recommendNum) {
            this.recommendNum = recommendNum;
        }

        public int getRewardNumWord() {
            return rewardNumWord;
        }

        public void setRewardNumWord(int rewardNumWord) {
            this.rewardNumWord = rewardNumWord;
        }

        public int getIsvip() {
            return isvip;
        }

        public void setIsvip(int isvip) {
            this.isvip = isvip;
        }

        public String getChaptername() {
            return chaptername;
        }

        public void setChaptername(String chaptername) {
            this.chaptername = chaptername;
        }

        public String getChapterid() {
            return chapterid;
        }

        public void setChapterid(String chapterid) {
            this.chapterid = chapterid;
        }

        public int getLock() {
            return lock;
        }

        public void setLock(int lock) {
            this.lock = lock;
        }

        public int getChaptertype() {
            return chaptertype;
        }

        public void setChaptertype(int chaptertype) {
            this.chaptertype = chaptertype;
        }

        public int getChapterorder() {
            return chapterorder;
        }

        public void setChapterorder(int chapterorder) {
            this.chapterorder = chapterorder;
        }

        public int getDisplay() {
            return display;
        }

        public void setDisplay(int display) {
            this.display = display;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public boolean isInMonthLibrary() {
            return inMonthLibrary;
        }

        public void setInMonthLibrary(boolean inMonthLibrary) {
            this.inMonthLibrary = inMonthLibrary;
        }

        /**
         * Boolean fields whose names already start with "is" get accessors named isIsVipMember,
         * isIsBuyAll and isIsFull. Under the JavaBeans naming pattern these expose properties
         * named isVipMember, isBuyAll and isFull, matching the field names.
         */
        public boolean isIsVipMember() {
            return isVipMember;
        }

        public void setIsVipMember(boolean isVipMember) {
            this.isVipMember = isVipMember;
        }

        public int getAutobuy() {
            return autobuy;
        }

        public void setAutobuy(int autobuy) {
            this.autobuy = autobuy;
        }

        public boolean isIsBuyAll() {
            return isBuyAll;
        }

        public void setIsBuyAll(boolean isBuyAll) {
            this.isBuyAll = isBuyAll;
        }

        public int getSaleprice() {
            return saleprice;
        }

        public void setSaleprice(int saleprice) {
            this.saleprice = saleprice;
        }

        public String getEgold() {
            return egold;
        }

        public void setEgold(String egold) {
            this.egold = egold;
        }

        public String getLuckymoney() {
            return luckymoney;
        }

        public void setLuckymoney(String luckymoney) {
            this.luckymoney = luckymoney;
        }

        public String getFullBookPrice() {
            return fullBookPrice;
        }

        public void setFullBookPrice(String fullBookPrice) {
            this.fullBookPrice = fullBookPrice;
        }

        public String getFullBookOriginalPrice() {
            return fullBookOriginalPrice;
        }

        public void setFullBookOriginalPrice(String fullBookOriginalPrice) {
            this.fullBookOriginalPrice = fullBookOriginalPrice;
        }

        public String getBookDiscount() {
            return bookDiscount;
        }

        public void setBookDiscount(String bookDiscount) {
            this.bookDiscount = bookDiscount;
        }

        public boolean isIsFull() {
            return isFull;
        }

        public void setIsFull(boolean isFull) {
            this.isFull = isFull;
        }

        public boolean isHasCards() {
            return hasCards;
        }

        public void setHasCards(boolean hasCards) {
            this.hasCards = hasCards;
        }

        /**
         * The shoucang field these accessors use is declared just below them. Java allows instance
         * fields anywhere in the class body, so the order has no effect.
         */
        public int getShoucang() {
            return shoucang;
        }

        public void setShoucang(int shoucang) {
            this.shoucang = shoucang;
        }

        private int shoucang;

        /**
         * content is stored and returned as given, with no trimming or null replacement, so an
         * empty or null body reaches the caller unchanged.
         */
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * isbuy is an int while isBuyAll is a boolean, so the two purchase values are read with
         * different types and tested differently.
         */
        public int getIsbuy() {
            return isbuy;
        }

        public void setIsbuy(int isbuy) {
            this.isbuy = isbuy;
        }

        public int getPrev() {
            return prev;
        }

        public void setPrev(int prev) {
            this.prev = prev;
        }

        public int getNext() {
            return next;
        }

        public void setNext(int next) {
            this.next = next;
        }

        public int getIsMark() {
            return isMark;
        }

        public void setIsMark(int isMark) {
            this.isMark = isMark;
        }

        public String getBookId() {
            return bookId;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }
    }
}
