/*
 * Part of the backend stand-in (stubs/server): the app's real backend can't be had, so this
 * in-process server answers net.Api on 127.0.0.1. This is its in-memory store, seeded from
 * store.json beside this class; the handlers read and change it, and tests may read it.
 */
package stubs.server;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class Store {

    public static class User {
        public int uid;
        public String phone;
        public String password;
        public String name;
        public String intro;
        public String avatar;
        public double egold;
        public double readCoin;
        public int vote;
        public int vipvote;
        public int points;
        public int isAuthor;
        public int isSign;
        public long vipEnd;
        public String email;
        public String qq;
        public String realname;
        public String idcard;
        public String bankcard;
        public String bankname;
        public Map<String, String> binds = new HashMap<>();
        public List<Shelved> shelf = new ArrayList<>();
        public List<Shelved> removedShelf = new ArrayList<>();
        public List<Shelved> listenShelf = new ArrayList<>();
        public List<Shelved> removedListenShelf = new ArrayList<>();
        public long readSeconds;
        public List<BookList> bookLists = new ArrayList<>();
        public List<Mark> marks = new ArrayList<>();
        public Set<Integer> bought = new LinkedHashSet<>();
        public Set<Integer> autoBuy = new LinkedHashSet<>();
        public Set<Integer> fullSounds = new LinkedHashSet<>();
        public Set<String> signDays = new LinkedHashSet<>();
        /** Days the user watched the welfare centre's ad video. */
        public Set<String> adDays = new LinkedHashSet<>();
        public List<Ledger> ledger = new ArrayList<>();
        public Set<Integer> likedSoundChapters = new LinkedHashSet<>();
        public Set<Integer> likedSounds = new LinkedHashSet<>();
        public Set<Integer> readNotices = new LinkedHashSet<>();
        public String qsnPass;
        public boolean qsnOn;
        public boolean cancelling;
        public int agreedVersion;
        public Set<Integer> readReplies = new LinkedHashSet<>();
        public String verifyId;
        public String pendingRealname;
        public int markType = 1;
        /** The badge id of the head frame the user wears, 0 for none. */
        public int frame;
        /** When each earned badge (by id) was first seen earned. */
        public Map<Integer, Long> badgeTimes = new LinkedHashMap<>();
        /** How the user last logged in, as the app numbers it: 1 QQ, 8 Weibo, 9 WeChat; 0 by phone (SMS code or password). */
        public int lastLoginType;
    }

    public static class Shelved {
        public int id;
        public long time;
        public int classId;
    }

    public static class BookList {
        public int id;
        public String name;
        public long time;
    }

    public static class Mark {
        public int id;
        public int bookId;
        public int chapterId;
        public String intro;
        public int progress;
    }

    /** One change of a user's coins, coupons-free money or tickets: kind is egold, readCoin, vote or vipvote. */
    public static class Ledger {
        public String kind;
        public double amount;
        public String reason;
        public String chapterName;
        public long time;
    }

    /** A reward (tip) a user gave a book or an audio book. */
    public static class Reward {
        public int uid;
        public int bookId;
        public int soundId;
        public double amount;
        public long time;
    }

    /** Goods bought with points. */
    public static class Exchange {
        public int id;
        public String title;
        public int points;
        public int readCoin;
    }

    /** A report of a book, chapter, comment or user. */
    public static class Report {
        public int id;
        public int uid;
        public String target;
        public int type;
        public String content;
        /** The addresses of the pictures sent with it (copy_attachment[]). */
        public List<String> images = new ArrayList<>();
        public long time;
    }

    /** A customer-support ticket and its messages. */
    public static class Work {
        public int id;
        public int uid;
        public String issueType;
        public String title;
        public String content;
        public List<String> images = new ArrayList<>();
        public int status;
        public long time;
        public List<WorkMessage> messages = new ArrayList<>();
    }

    public static class WorkMessage {
        public int id;
        public int fromId;
        public String content;
        public String image;
        public long time;
    }

    /** An author's request to draw the income of one work. */
    public static class Withdrawal {
        public int id;
        public int uid;
        public int bookId;
        public double amount;
        public int state;
        public long time;
    }

    /** A red packet a user put on a book; readers grab shares of it. */
    public static class Packet {
        public int id;
        public int uid;
        public int bookId;
        public int type;
        public int getLimit;
        public int amount;
        public int num;
        public String note;
        public String question;
        public String answer;
        public long time;
        public List<Grab> grabs = new ArrayList<>();
    }

    public static class Grab {
        public int uid;
        public int amount;
        public String answer;
        public long time;
    }

    /** An author's application for a work: kind is shelf, sign, welfare or tg (promotion). */
    public static class Application {
        public int id;
        public int uid;
        public int bookId;
        public String kind;
        public int type;
        public String detail;
        public int state;
        public long time;
    }

    /** A mark one user leaves on another's page. */
    public static class RoomMark {
        public int from;
        public int to;
        public int type;
        public long time;
    }

    public static class Category {
        public int sortid;
        public String sortname;
        public int rgroup;
    }

    public static class Novel {
        public int id;
        public String name;
        public int authorId;
        public int sortid;
        public int fullflag;
        public int isvip;
        public int display = 1;
        public List<String> tags = new ArrayList<>();
        public int visits;
        public int recommends;
        public int tickets;
        public int rewards;
        public int collections;
        public double score;
        public String intro;
        public String notice;
        public String image;
        public String backupname;
        public String recommandtext;
        public long nextchaptertime;
        public String novelBg;
        public String novelRole;
        public String novelOutline;
        public List<Volume> volumes = new ArrayList<>();
        public List<Chapter> chapters = new ArrayList<>();
        public long postdate;
        public int applyEnd;
        public int approveMonth;
        public int approveCps;
        public int approveVoice;
        public int issign;
        /** The cover's review (0 none, 1 in review, 12 licence pictures wanted) and the licence pictures sent for it. */
        public int coverReview;
        public String copyright1 = "";
        public String copyright2 = "";
    }

    public static class Volume {
        public int id;
        public String name;
    }

    public static class Chapter {
        public int id;
        public String name;
        public String content;
        public int isvip;
        public int price;
        public int volumeId;
        public long time;
        public String notice;
        /** Review of the chapter's last change: pass_status ("2" passed, "0" in review, "1" refused, "20" withdrawn), sm_status ("50" appealed), the editor's note. */
        public String pass = "2";
        public String sm = "1";
        public String passNote = "";
    }

    public static class Sound {
        public int id;
        public String name;
        public int novelId;
        public String anchor;
        public int sortid;
        public int fullflag;
        public List<String> tags = new ArrayList<>();
        public int visits;
        public int likes;
        public int price;
        public int rewards;
        public String intro;
        public List<SoundChapter> chapters = new ArrayList<>();
    }

    public static class SoundChapter {
        public int id;
        public String name;
        public int seconds;
        public int isvip;
        public int price;
        public int likes;
    }

    /** A book's trailer series on the video host (VideoApi): each chapter is one short clip. */
    public static class Video {
        public int id;
        public int novelId;
        public String name;
        public String intro;
        public List<VideoChapter> chapters = new ArrayList<>();
    }

    public static class VideoChapter {
        public int id;
        public String name;
        public String intro;
        public int seconds;
        public Set<Integer> likedBy = new LinkedHashSet<>();
        public List<Comment> comments = new ArrayList<>();
    }

    public static class Comment {
        public int id;
        public int parentId;
        public int bookId;
        public int chapterId;
        public int soundId;
        public int soundChapterId;
        public int uid;
        public int toUid;
        public String text;
        public int likes;
        public int isgood;
        public int istop;
        public int readerType;
        public long time;
        public Set<Integer> likedBy = new LinkedHashSet<>();
    }

    public static class Ranking {
        public String name;
        public String title;
        public String by;
        /** The period (day, week, month) the ranking opens on. */
        public String period = "week";
    }

    /** A count towards the rankings' figures (by: visits, tickets...) at a time; seeds give it in days ago. */
    public static class Tally {
        public int bookId;
        public String by;
        public int amount;
        public int daysAgo;
        public long time;
    }

    /** A banner or a module's link: type as the app numbers its targets (1 a book, bookId; 10 a video, 11 and 14 discounts...) and linkid. */
    public static class Banner {
        public int id;
        public String title;
        public String image;
        public int bookId;
        public int type = 1;
        public int linkid;
    }

    /**
     * A store-home module, in the style NewReadingAdapter draws: its books (hot, fresh, discount,
     * specials as one module a topic, banners for the store's banners) or its links; on names the
     * feeds (home, zone, free, end, vip) it shows on, every one when empty.
     */
    public static class Module {
        public int style;
        public int hid;
        public String title = "";
        public int type = 1;
        public int isMore;
        public String jump = "";
        public String jumpTitle = "";
        public String books = "";
        public int size;
        public int days;
        public List<Banner> links = new ArrayList<>();
        public List<String> on = new ArrayList<>();
    }

    public static class Special {
        public int id;
        public String title;
        public List<Integer> bookIds = new ArrayList<>();
        public Set<Integer> collectedBy = new LinkedHashSet<>();
    }

    public static class Activity {
        public int id;
        public String title;
        public String intro;
        public List<Integer> bookIds = new ArrayList<>();
        public long start;
        public long end;
    }

    /** Goods on sale: type 0 coins (egold), type 1 membership days, as the app's getGoods type asks. */
    public static class Good {
        public int id;
        public int type;
        public String name;
        public double money;
        public int egold;
        public int days;
    }

    /** A payment order. Nothing here pays it: it stays unpaid. */
    public static class Order {
        public String id;
        public int uid;
        public int goodId;
        public double money;
        public String channel;
        public boolean paid;
        public long time;
        /** The coupon that lowered the price, 0 for none. */
        public int couponId;
    }

    /** A user's coupon: type 0 recharge, 2 reward, 3 subscription, 4 whole book; discount in percent, end in seconds. */
    public static class Coupon {
        public int id;
        public int uid;
        public int type;
        public String title;
        public int discount;
        public long end;
    }

    public static class Notice {
        public int id;
        public String title;
        public String text;
        public long time;
        /** Attachments of the notice as a forum post: name to path. */
        public Map<String, String> files = new LinkedHashMap<>();
    }

    public static class Draft {
        public int id;
        public int novelId;
        public int volumeId;
        public String name;
        public String content;
        public String notice;
        public long pk;
        public long time;
    }

    public static class Leave {
        public int id;
        public int novelId;
        public String from;
        public String to;
        public int reasonType;
        public long time;
    }

    /** The consent dialog's pieces: opening text, the two agreement links, the joins, then paragraphs. */
    public static class Agreement {
        public int version;
        public String start;
        public String user;
        public String middle;
        public String privacy;
        public String end;
        public List<String> paragraphs = new ArrayList<>();
    }

    public List<User> users = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    public List<Novel> novels = new ArrayList<>();
    public List<Sound> sounds = new ArrayList<>();
    public List<Video> videos = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();
    public List<Ranking> rankings = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public List<Module> modules = new ArrayList<>();
    public List<Tally> tallies = new ArrayList<>();
    /** The author forum's partitions; a partition's forumid is its place, from 1. */
    public List<String> partitions = new ArrayList<>();
    public List<Special> specials = new ArrayList<>();
    public List<Activity> activities = new ArrayList<>();
    public List<Good> goods = new ArrayList<>();
    public List<Notice> notices = new ArrayList<>();
    public Agreement agreement = new Agreement();
    public Map<String, String> pages = new LinkedHashMap<>();
    /** Whether a make-up sign-in day is paid by watching an ad (needAdv) in place of coins. */
    public boolean makeUpByAd;
    /** The type (getXszk's typeid) of the limited-time discount program, the one the discount module's hid names. */
    public int discountType;
    public List<Order> orders = new ArrayList<>();
    public List<Coupon> coupons = new ArrayList<>();
    public List<Draft> drafts = new ArrayList<>();
    public List<Reward> rewardLog = new ArrayList<>();
    public List<Exchange> exchange = new ArrayList<>();
    public List<Report> reports = new ArrayList<>();
    /** Uploaded objects (OssApi): the address each is served at, to its bytes. */
    public Map<String, byte[]> uploads = new LinkedHashMap<>();
    public List<Work> works = new ArrayList<>();
    public List<Withdrawal> withdrawals = new ArrayList<>();
    public List<Packet> packets = new ArrayList<>();
    public List<Application> applications = new ArrayList<>();
    public List<RoomMark> roomMarks = new ArrayList<>();
    /** Share-task link id to the user who shared it. */
    public Map<Integer, Integer> shareLinks = new HashMap<>();
    public List<Leave> leaves = new ArrayList<>();
    /** Phone number to the last code sent to it. */
    public Map<String, String> codes = new HashMap<>();
    /** Session token to user id. */
    public Map<String, Integer> sessions = new HashMap<>();
    /** Activity id to the ids of the books entered in it. */
    public Map<Integer, Set<Integer>> joined = new HashMap<>();

    /** The server's root address, for the image, audio and page links it writes. */
    transient String root = "http://127.0.0.1/";
    private transient int nextId = 100000;
    private transient final Random random = new Random();

    static Store load() {
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("store.json"), StandardCharsets.UTF_8)) {
            Store s = new Gson().fromJson(r, Store.class);
            long now = now();
            for (Novel n : s.novels) {
                long t = now - 86400L * 30;
                if (n.postdate == 0) n.postdate = t;
                for (Chapter c : n.chapters) {
                    t += 86400L * 3;
                    if (c.time == 0) c.time = t;
                }
            }
            for (Tally t : s.tallies) if (t.time == 0) t.time = now - 86400L * t.daysAgo;
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("stubs/server: store.json can't be read", e);
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String date(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    static String date(long seconds) {
        return date(seconds, "yyyy-MM-dd HH:mm:ss");
    }

    synchronized int newId() {
        return ++nextId;
    }

    String url(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : root + "files/" + path;
    }

    // ---- users and sessions

    public synchronized User user(int uid) {
        for (User u : users) if (u.uid == uid) return u;
        return null;
    }

    public synchronized User userByPhone(String phone) {
        for (User u : users) if (phone != null && phone.equals(u.phone)) return u;
        return null;
    }

    synchronized User userForToken(String token) {
        Integer uid = sessions.get(token);
        return uid == null ? null : user(uid);
    }

    static boolean isSessionToken(String token) {
        return token.matches("t\\d+-[0-9a-f]+");
    }

    /** Starts a session for the user and returns its token. */
    public synchronized String signIn(int uid) {
        String token = "t" + uid + "-" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        sessions.put(token, uid);
        return token;
    }

    /** Records a new six-digit code for the phone, as an SMS would carry it, and returns it. */
    public synchronized String sendCode(String phone) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(phone, code);
        return code;
    }

    /** The code last sent to the phone, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    synchronized boolean checkCode(String phone, String code) {
        return code != null && !code.isEmpty() && code.equals(codes.get(phone));
    }

    synchronized User register(String phone) {
        User u = new User();
        u.uid = 1000 + users.size() + 100;
        while (user(u.uid) != null) u.uid++;
        u.phone = phone;
        u.name = "书友" + phone.substring(Math.max(0, phone.length() - 4));
        u.vote = 1;
        users.add(u);
        return u;
    }

    boolean isVip(User u) {
        return u != null && u.vipEnd > now();
    }

    // ---- books

    public synchronized Novel novel(int id) {
        for (Novel n : novels) if (n.id == id) return n;
        return null;
    }

    synchronized Chapter chapter(int id) {
        for (Novel n : novels) for (Chapter c : n.chapters) if (c.id == id) return c;
        return null;
    }

    synchronized Novel novelOfChapter(int chapterId) {
        for (Novel n : novels) for (Chapter c : n.chapters) if (c.id == chapterId) return n;
        return null;
    }

    Category category(int sortid) {
        for (Category c : categories) if (c.sortid == sortid) return c;
        return null;
    }

    synchronized Sound sound(int id) {
        for (Sound s : sounds) if (s.id == id) return s;
        return null;
    }

    synchronized SoundChapter soundChapter(int id) {
        for (Sound s : sounds) for (SoundChapter c : s.chapters) if (c.id == id) return c;
        return null;
    }

    Sound soundOfNovel(int novelId) {
        for (Sound s : sounds) if (s.novelId == novelId) return s;
        return null;
    }

    /** Visible novels (an author can hide a work). */
    synchronized List<Novel> shown() {
        List<Novel> out = new ArrayList<>();
        for (Novel n : novels) if (n.display == 1) out.add(n);
        return out;
    }

    String authorName(Novel n) {
        User a = user(n.authorId);
        return a == null ? "" : a.name;
    }

    boolean canRead(User u, Novel n, Chapter c) {
        return c.isvip == 0 || u != null && (u.bought.contains(c.id) || isVip(u) || n.authorId == u.uid);
    }

    boolean onShelf(User u, int bookId) {
        if (u != null) for (Shelved s : u.shelf) if (s.id == bookId) return true;
        return false;
    }

    boolean onListenShelf(User u, int soundId) {
        if (u != null) for (Shelved s : u.listenShelf) if (s.id == soundId) return true;
        return false;
    }

    public synchronized List<Integer> shelfOf(int uid) {
        List<Integer> out = new ArrayList<>();
        User u = user(uid);
        if (u != null) for (Shelved s : u.shelf) out.add(s.id);
        return out;
    }

    synchronized boolean addToShelf(User u, int bookId) {
        if (novel(bookId) == null) return false;
        if (!onShelf(u, bookId)) {
            Shelved s = new Shelved();
            s.id = bookId;
            s.time = now();
            u.shelf.add(0, s);
            novel(bookId).collections++;
            tally(novel(bookId), "collections", 1);
        }
        return true;
    }

    /** Counts the amount towards the book's figure (visits, tickets...) now. */
    synchronized void tally(Novel n, String by, int amount) {
        Tally t = new Tally();
        t.bookId = n.id;
        t.by = by;
        t.amount = amount;
        t.time = now();
        tallies.add(t);
    }

    /** A book's count towards a figure since a time. */
    synchronized int tallied(int bookId, String by, long since) {
        int sum = 0;
        for (Tally t : tallies) if (t.bookId == bookId && t.by.equals(by) && t.time >= since) sum += t.amount;
        return sum;
    }

    synchronized void removeFromShelf(User u, int bookId) {
        if (u.shelf.removeIf(s -> s.id == bookId)) novel(bookId).collections--;
    }

    /**
     * Takes the price from the user's reading coins, then coins. Returns false, changing nothing,
     * when the two together fall short.
     */
    synchronized boolean spend(User u, double price, String reason, String chapterName) {
        if (price <= 0) return true;
        if (u.readCoin + u.egold < price) return false;
        double fromRead = Math.min(u.readCoin, price);
        if (fromRead > 0) {
            u.readCoin -= fromRead;
            ledger(u, "readCoin", -fromRead, reason, chapterName);
        }
        if (price - fromRead > 0) {
            u.egold -= price - fromRead;
            ledger(u, "egold", -(price - fromRead), reason, chapterName);
        }
        return true;
    }

    void ledger(User u, String kind, double amount, String reason, String chapterName) {
        Ledger l = new Ledger();
        l.kind = kind;
        l.amount = amount;
        l.reason = reason;
        l.chapterName = chapterName;
        l.time = now();
        u.ledger.add(0, l);
    }

    // ---- comments

    synchronized Comment comment(int id) {
        for (Comment c : comments) if (c.id == id) return c;
        return null;
    }

    synchronized List<Comment> replies(int id) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : comments) if (c.parentId == id) out.add(c);
        return out;
    }

    public synchronized List<Comment> commentsOf(int bookId) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : comments) if (c.parentId == 0 && c.bookId == bookId && c.soundId == 0) out.add(c);
        return out;
    }

    synchronized List<Comment> commentsOfSound(int soundId) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : comments) if (c.parentId == 0 && c.soundId == soundId) out.add(c);
        return out;
    }

    synchronized Comment addComment(User u, String text) {
        Comment c = new Comment();
        c.id = newId();
        c.uid = u.uid;
        c.text = text;
        c.time = now();
        comments.add(c);
        return c;
    }

    // ---- orders

    public synchronized List<Order> ordersOf(int uid) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders) if (o.uid == uid) out.add(o);
        return out;
    }

    synchronized Good good(int id) {
        for (Good g : goods) if (g.id == id) return g;
        return null;
    }
}
