/*
 * Part of the backend stand-in (stubs/server): the app's real backend can't be had, so this
 * in-process server answers net.Api on 127.0.0.1. Handlers, keyed by Api method name, for a
 * reader's records (honors page, purchases, rewards), red packets on books, and the
 * limited-time discount of finished books.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.Reply.fail;
import static stubs.server.Reply.map;
import static stubs.server.Reply.ok;
import static stubs.server.Reply.put;

final class MoreApi {

    /** Packet types: 0 plain, 1 comment, 2 question, 3 guess. Claim limits: 0 anyone, 1 readers who shelved the book, 2 who bought from it. */
    static final String[] PACKET_TYPES = {"普通红包", "评论红包", "问答红包", "竞猜红包"};
    static final String[] LIMITS = {"所有人", "收藏本书的读者", "订阅过本书的读者"};
    /** Smallest share of a packet, in coins. */
    static final int MIN_SHARE = 10;
    /** Limited-time discount, in percent: each book's own price, and the cart's total from two books on. */
    static final int ONE_BOOK = 80, TWO_BOOKS = 70;

    /** Honor badges (name, how to earn it) and the count each needs; each earned badge gives a head frame of the same id (index + 1). */
    static final String[][] BADGES = {{"初来乍到", "发表1条评论"}, {"书海拾贝", "订阅1个章节"}, {"笔耕不辍", "累计签到7天"}};
    static final int[] BADGE_NEEDS = {1, 1, 7};
    /** Reading-time honors, in hours. */
    static final int[] READ_HOURS = {1, 10, 100};

    private MoreApi() {
    }

    /** How far the user is towards badge i: comments, chapters bought, days signed in. */
    static int progress(Store s, Store.User u, int i) {
        if (i == 0) {
            int n = 0;
            for (Store.Comment c : s.comments) if (c.uid == u.uid) n++;
            return n;
        }
        return i == 1 ? u.bought.size() : u.signDays.size();
    }

    /** The badges the user has earned (id, index + 1), each with the time the server first saw it earned. */
    static Map<Integer, Long> earned(Store s, Store.User u) {
        for (int i = 0; i < BADGES.length; i++) if (progress(s, u, i) >= BADGE_NEEDS[i]) u.badgeTimes.putIfAbsent(i + 1, Store.now());
        return u.badgeTimes;
    }

    static String badgeImage(Store s, int id) {
        return s.url("img/badge-" + id + ".png");
    }

    static String frameImage(Store s, int id) {
        return s.url("img/frame-" + id + ".png");
    }

    static void register(Map<String, Handler> h) {
        // ---- a reader's records
        h.put("getMyHonorBean", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            List<Object> honors = new ArrayList<>(), frames = new ArrayList<>();
            for (int i = 0; i < BADGES.length; i++) {
                if (progress(r.store, u, i) < BADGE_NEEDS[i]) continue;
                honors.add(map("name", BADGES[i][0], "image", badgeImage(r.store, i + 1)));
                frames.add(map("badgeid", i + 1, "name", BADGES[i][0], "image", frameImage(r.store, i + 1), "selected", u.frame == i + 1 ? 1 : 0));
            }
            return ok(put(Views.user(r.store, u), "time", Store.now(), "honorList", honors,
                    "headFrameList", frames, "authorFrameImgUrl", u.frame == 0 ? "" : frameImage(r.store, u.frame),
                    "readingTime", map("readingTime", String.valueOf(u.readSeconds / 3600), "timeImg", List.of())));
        });
        // Badges earned since the time the app last asked (it keeps the answer's time).
        h.put("newHonorNotice", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, Long> e : earned(r.store, u).entrySet()) {
                if (e.getValue() > r.num("lasttime")) list.add(map("name", BADGES[e.getKey() - 1][0], "image", badgeImage(r.store, e.getKey())));
            }
            return ok(map("time", Store.now(), "list", list));
        });
        h.put("getAllHonorBean", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            List<Object> list = new ArrayList<>();
            int done = 0;
            for (int i = 0; i < BADGES.length; i++) {
                int p = Math.min(progress(r.store, u, i), BADGE_NEEDS[i]);
                if (p >= BADGE_NEEDS[i]) done++;
                list.add(map("name", BADGES[i][0], "content", BADGES[i][1], "image", badgeImage(r.store, i + 1),
                        "allNum", BADGE_NEEDS[i], "progressNum", p, "status", p >= BADGE_NEEDS[i] ? 1 : 0));
            }
            List<Object> hours = new ArrayList<>();
            int read = 0;
            for (int need : READ_HOURS) {
                int p = (int) Math.min(u.readSeconds / 3600, need);
                if (p >= need) read++;
                hours.add(map("name", "阅读" + need + "小时", "content", "累计阅读" + need + "小时", "image", r.store.url("img/read-" + need + ".png"),
                        "allNum", need, "progressNum", p, "status", p >= need ? 1 : 0));
            }
            return ok(put(Views.user(r.store, u), "authorFrameImgUrl", u.frame == 0 ? "" : frameImage(r.store, u.frame),
                    "badgeList", List.of(map("name", "成就足迹", "allNum", BADGES.length, "progressNum", done, "list", list)),
                    "readTimeHonor", map("name", "阅读时长", "allNum", READ_HOURS.length, "progressNum", read, "list", hours)));
        });
        h.put("doUserFrameWear", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            int id = r.num("badgeid");
            if (id < 1 || id > BADGES.length || progress(r.store, u, id - 1) < BADGE_NEEDS[id - 1]) return fail("还没有获得这个头像框");
            if (r.num("type") == 1) {
                u.frame = id;
                return ok("佩戴成功", null);
            }
            if (u.frame == id) u.frame = 0;
            return ok("已取消佩戴", null);
        });
        h.put("getAllMark", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            int comments = 0;
            for (Store.Comment c : r.store.comments) if (c.uid == u.uid) comments++;
            return ok(map("nickName", u.name, "avatar", Views.user(r.store, u).get("avatar"), "giftBookNum", 0,
                    "flipCard", (int) (u.readSeconds / 60), "commentCount", comments, "subscriptionCount", u.bought.size(),
                    "wormAgeForDay", u.signDays.size(), "saying", "读书之乐乐何如", "speaker", ""));
        });
        h.put("getBookSubscribeMark", r -> subscriptions(r, false));
        h.put("getSoundSubscribeMark", r -> subscriptions(r, true));
        Handler purchases = r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            List<Object> out = new ArrayList<>();
            for (Store.Ledger l : u.ledger) {
                if (l.amount < 0 && (l.kind.equals("egold") || l.kind.equals("readCoin")) && l.reason != null
                        && l.reason.contains(title(r))) {
                    out.add(map("buyTime", Store.date(l.time), "chapterName", l.chapterName == null ? "全本" : l.chapterName,
                            "num", Shape.text(-l.amount), "type", l.kind.equals("egold") ? "虫币" : "阅读币"));
                }
            }
            return ok(map("data", r.page(out)));
        };
        h.put("getSonBookSubscribeMark", purchases);
        h.put("getSonSoundSubscribeMark", purchases);
        h.put("getNovelReward", r -> rewards(r, false));
        h.put("getSoundReward", r -> rewards(r, true));

        // ---- marks on a reader's page, and announcements
        h.put("doRoomMark", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            if (r.store.user(r.num("toid")) == null || r.num("toid") == u.uid) return fail("用户不存在");
            for (Store.RoomMark m : r.store.roomMarks) {
                if (m.from == u.uid && m.to == r.num("toid") && Store.date(m.time, "yyyy-MM-dd").equals(Store.date(Store.now(), "yyyy-MM-dd"))) {
                    return fail("今天已经来过了");
                }
            }
            Store.RoomMark m = new Store.RoomMark();
            m.from = u.uid;
            m.to = r.num("toid");
            m.type = r.num("type");
            m.time = Store.now();
            r.store.roomMarks.add(0, m);
            return ok("留下了足迹", null);
        });
        h.put("getMyInteraction", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            List<Object> out = new ArrayList<>();
            for (Store.RoomMark m : r.store.roomMarks) {
                boolean mine = r.num("type") == 2 ? m.from == u.uid : m.to == u.uid;
                if (!mine || r.num("marktype") != 0 && m.type != r.num("marktype")) continue;
                Store.User other = r.store.user(r.num("type") == 2 ? m.to : m.from);
                if (other == null) continue;
                out.add(put(Views.user(r.store, other), "type", m.type, "posttext", "", "posttime", Store.date(m.time)));
            }
            return ok(map("marklist", r.page(out)));
        });
        h.put("changeMarkType", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            u.markType = r.num("type");
            return ok("已更换", map("type", String.valueOf(u.markType)));
        });
        h.put("getNotifiDetailsBean", r -> {
            for (Store.Notice n : r.store.notices) {
                if (n.id == r.num("tid")) return ok(map("title", n.title, "posttext", n.text, "imgs", List.of()));
            }
            return fail("公告不存在");
        });

        // ---- red packets
        h.put("getHongBaoType", r -> {
            List<Object> types = new ArrayList<>(), limits = new ArrayList<>();
            for (int i = 0; i < PACKET_TYPES.length; i++) {
                types.add(map("type", String.valueOf(i), "name", PACKET_TYPES[i], "minEgold", String.valueOf(MIN_SHARE), "text", "", "select", i == 0));
            }
            for (int i = 0; i < LIMITS.length; i++) {
                limits.add(map("type", String.valueOf(i), "name", LIMITS[i], "minEgold", String.valueOf(MIN_SHARE), "select", i == 0));
            }
            return put(ok(null), "redPackets", types, "getLimits", limits);
        });
        Handler give = r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            Store.Novel n = r.store.novel(r.num("aid"));
            if (n == null) return fail("书籍不存在");
            int amount = r.num("amount"), num = r.num("num");
            if (num <= 0 || amount < num * MIN_SHARE) return fail("单个红包平均不能低于" + MIN_SHARE + "虫币");
            if (u.egold < amount) return fail(Reply.TOO_FEW_COINS, "虫币余额不足");
            u.egold -= amount;
            r.store.ledger(u, "egold", -amount, "发红包《" + n.name + "》", null);
            Store.Packet p = new Store.Packet();
            p.id = r.store.newId();
            p.uid = u.uid;
            p.bookId = n.id;
            p.type = r.num("packettype");
            p.getLimit = r.num("getlimit");
            p.amount = amount;
            p.num = num;
            p.note = r.str("note");
            p.question = r.str("question");
            p.answer = r.str("options").isEmpty() ? "" : r.str("options").split("[,|]")[0];
            p.time = Store.now();
            r.store.packets.add(0, p);
            return ok("红包已发出", map("packetId", p.id));
        };
        h.put("submitPtAndPlHongBao", give);
        h.put("submitWdHongBao", give);
        h.put("submitJcHongBao", give);
        h.put("getYdHongBaoList", r -> {
            Store.User u = r.user();
            List<Object> out = new ArrayList<>();
            for (Store.Packet p : r.store.packets) out.add(packet(r.store, p, u));
            return ok(r.page(out));
        });
        h.put("getHbList", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Packet p : r.store.packets) if (p.bookId == r.num("aid")) out.add(packet(r.store, p, r.user()));
            return ok(r.page(out));
        });
        h.put("getBookWelfare", r -> {
            Store.Novel n = r.store.novel(r.num("aid"));
            if (n == null) return fail("书籍不存在");
            List<Object> packets = new ArrayList<>();
            for (Store.Packet p : r.store.packets) if (p.bookId == n.id) packets.add(packet(r.store, p, r.user()));
            return put(ok(null), "bookName", n.name, "isvip", n.isvip, "showIcon", !packets.isEmpty(),
                    "redPacketData", map("cot", String.valueOf(packets.size()), "list", packets),
                    "givenFreeData", map("cot", "0", "list", List.of()));
        });
        Handler grab = r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            Store.Packet p = packet(r.store, r.num("packetId"));
            if (p == null) return fail("红包不存在");
            Store.Novel n = r.store.novel(p.bookId);
            if (grabbed(p, u) != null) return fail("你已经领过这个红包了");
            if (p.grabs.size() >= p.num) return fail("红包已被领完");
            if (p.getLimit == 1 && !r.store.onShelf(u, p.bookId)) return fail("收藏本书后才能领取");
            if (p.getLimit == 2 && ShopApi.unbought(r.store, n, u, null).size() == ShopApi.unbought(r.store, n, null, null).size()) {
                return fail("订阅本书后才能领取");
            }
            if ((p.type == 2 || p.type == 3) && !p.answer.isEmpty() && !p.answer.equals(r.str("answer", "choosedNum"))) {
                return fail("回答错误");
            }
            int left = p.amount;
            for (Store.Grab g : p.grabs) left -= g.amount;
            Store.Grab g = new Store.Grab();
            g.uid = u.uid;
            g.amount = p.grabs.size() == p.num - 1 ? left : left / (p.num - p.grabs.size());
            g.answer = r.str("answer");
            g.time = Store.now();
            p.grabs.add(g);
            u.egold += g.amount;
            r.store.ledger(u, "egold", g.amount, "抢红包《" + n.name + "》", null);
            return ok("抢到" + g.amount + "虫币", map("packetMoney", String.valueOf(g.amount), "packetMsg", p.note,
                    "articlename", n.name, "author", r.store.authorName(n), "content", n.intro));
        };
        for (String m : new String[]{"catchPlPacket", "getWxzHb", "getWdWxzHb", "getJcWxzHb", "getHby"}) h.put(m, grab);
        h.put("checkHongBaoStatus", r -> {
            Store.User u = r.user();
            Store.Packet p = packet(r.store, r.num("packetId"));
            if (p == null) return fail("红包不存在");
            return put(ok(null), "state", p.grabs.size() >= p.num ? "1" : "0", "isOverdue", false,
                    "isRob", u != null && grabbed(p, u) != null, "bindPhone", u != null && u.phone != null);
        });
        h.put("checkHbStatus", r -> {
            Store.User u = r.user();
            Store.Novel n = r.store.novel(r.num("bookId"));
            if (n == null) return fail("书籍不存在");
            boolean bought = u != null && ShopApi.unbought(r.store, n, u, null).size() < ShopApi.unbought(r.store, n, null, null).size();
            return ok(map("collection", r.store.onShelf(u, n.id) ? 1 : 0, "isBuy", bought ? 1 : 0));
        });
        h.put("hongbaoDetails", r -> {
            Store.Packet p = packet(r.store, r.num("packetId"));
            if (p == null) return fail("红包不存在");
            Store.User u = r.user();
            List<Object> logs = new ArrayList<>();
            int given = 0;
            for (Store.Grab g : p.grabs) {
                Store.User x = r.store.user(g.uid);
                given += g.amount;
                logs.add(map("userName", x == null ? "" : x.name, "userImg", r.store.url("img/avatar-" + g.uid + ".png"),
                        "addTime", Store.date(g.time), "answer", g.answer, "egold", g.amount));
            }
            return ok(map("packetType", p.type, "packetState", p.grabs.size() >= p.num ? 1 : 0, "isRobed", u != null && grabbed(p, u) != null ? 1 : 0,
                    "packetEgoldNum", given, "publishTime", Store.date(p.time), "packetLogs", logs));
        });
        h.put("getHbInfo", r -> {
            Store.Packet p = packet(r.store, r.num("packetId"));
            if (p == null) return fail("红包不存在");
            Store.User from = r.store.user(p.uid);
            return ok(map("packetId", p.id, "packetType", p.type, "packetAmount", String.valueOf(p.amount), "packetNum", String.valueOf(p.num),
                    "packetNote", p.note, "packetQuestion", p.question, "getLimit", p.getLimit, "packetAnswerNum", 0,
                    "userName", from == null ? "" : from.name, "userImg", r.store.url("img/avatar-" + p.uid + ".png"), "answerList", List.of()));
        });
        h.put("getYdHongBaoRank", r -> {
            Map<Integer, Integer> sums = new LinkedHashMap<>();
            for (Store.Packet p : r.store.packets) sums.merge(p.uid, p.amount, Integer::sum);
            List<Map.Entry<Integer, Integer>> sorted = new ArrayList<>(sums.entrySet());
            sorted.sort(Map.Entry.<Integer, Integer>comparingByValue().reversed());
            List<Object> out = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : sorted) {
                Store.User x = r.store.user(e.getKey());
                out.add(map("uid", String.valueOf(e.getKey()), "name", x == null ? "" : x.name, "amount", String.valueOf(e.getValue()),
                        "photo", r.store.url("img/avatar-" + e.getKey() + ".png"), "rank", String.valueOf(out.size() + 1)));
            }
            return ok(r.page(out));
        });
        h.put("showNewPacket", r -> {
            Store.User u = r.user();
            int open = 0;
            for (Store.Packet p : r.store.packets) if (p.grabs.size() < p.num && (u == null || grabbed(p, u) == null)) open++;
            return ok(map("num", open, "count", open, "show", open > 0 ? 1 : 0));
        });
        h.put("searchRedPacket", r -> ok(Views.novels(r.store, BookApi.search(r.store, r.str("search").trim()), r.user())));

        // ---- limited-time discount: finished books, cheaper when bought together
        h.put("getXszk", r -> {
            if (r.num("typeid") != r.store.discountType) return fail("活动不存在");
            Store.User u = r.user();
            List<Object> books = new ArrayList<>();
            double sum = 0;
            for (Store.Novel n : discounted(r.store)) {
                List<Store.Chapter> left = ShopApi.unbought(r.store, n, u, null);
                int price = ShopApi.price(left);
                sum += price;
                books.add(put(Views.novel(r.store, n, u), "oldPrice", price, "newPrice", newPrice(price),
                        "discount", Shape.text(ONE_BOOK / 10.0), "addShop", false, "isBuy", u != null && left.isEmpty()));
            }
            return ok(map("article_data", books,
                    "discount", List.of(map("bookNum", 1, "discount", ONE_BOOK), map("bookNum", 2, "discount", TWO_BOOKS)),
                    "program", map("image", r.store.url("img/discount.png"), "endtime", String.valueOf(Store.now() + 7 * 86400),
                            "isdiscount", 1, "sumPrice", Shape.text(sum), "disPrice", Shape.text(sum - cart(r.store, discounted(r.store), u)))));
        });
        h.put("getXszkBuyInfo", r -> {
            List<Store.Novel> picked = picked(r);
            int price = 0;
            for (Store.Novel n : picked) price += ShopApi.price(ShopApi.unbought(r.store, n, r.user(), null));
            return ok(map("fullprice_old", String.valueOf(price), "fullprice_new", Shape.text(cart(r.store, picked, r.user())),
                    "isvip", r.store.isVip(r.user()), "vip_save", "0"));
        });
        h.put("shopBuy", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            List<Store.Novel> picked = picked(r);
            if (picked.isEmpty()) return fail("请选择书籍");
            List<Store.Chapter> all = new ArrayList<>();
            for (Store.Novel n : picked) all.addAll(ShopApi.unbought(r.store, n, u, null));
            if (all.isEmpty()) return fail("已经购买过这些书籍");
            double price = cart(r.store, picked, u);
            if (!r.store.spend(u, price, "限时折扣购买", null)) return fail(Reply.TOO_FEW_COINS, "虫币余额不足");
            for (Store.Chapter c : all) u.bought.add(c.id);
            return ok("购买成功", null);
        });
    }

    private static String title(Req r) {
        Store.Novel n = r.store.novel(r.num("articleId"));
        Store.Sound s = r.store.sound(r.num("soundId"));
        return n != null ? "《" + n.name + "》" : s != null ? "《" + s.name + "》" : "\u0000";
    }

    private static Map<String, Object> subscriptions(Req r, boolean sound) {
        Store.User u = r.user();
        if (u == null) return Reply.signIn();
        List<Object> out = new ArrayList<>();
        if (sound) {
            for (Store.Sound s : r.store.sounds) {
                int n = 0;
                for (Store.SoundChapter c : s.chapters) if (u.bought.contains(c.id)) n++;
                if (n > 0 || u.fullSounds.contains(s.id)) out.add(put(Views.sound(r.store, s, u), "bookImage", r.store.url("img/sound-" + s.id + ".png"),
                        "articleId", s.id, "haveInfo", true, "visible", false, "eglod", n, "luckyMoney", 0, "sonBeen", List.of()));
            }
        } else {
            for (Store.Novel n : r.store.novels) {
                int spent = 0;
                for (Store.Chapter c : n.chapters) if (u.bought.contains(c.id)) spent += c.price;
                if (spent > 0) out.add(put(Views.novel(r.store, n, u), "haveInfo", true, "visible", false, "eglod", spent, "luckyMoney", 0,
                        "sonBeen", List.of()));
            }
        }
        return ok(map("data", r.page(out)));
    }

    private static Map<String, Object> rewards(Req r, boolean sound) {
        Store.User u = r.user();
        if (u == null) return Reply.signIn();
        List<Object> out = new ArrayList<>();
        for (Store.Reward w : r.store.rewardLog) {
            if (w.uid != u.uid || (w.soundId != 0) != sound) continue;
            Store.Novel n = r.store.novel(w.bookId);
            Store.Sound s = r.store.sound(w.soundId);
            String name = n != null ? n.name : s != null ? s.name : "";
            out.add(map("postTime", Store.date(w.time), "content", "打赏《" + name + "》" + Shape.text(w.amount) + "虫币",
                    "bookImage", r.store.url(sound ? "img/sound-" + w.soundId + ".png" : "img/cover-" + w.bookId + ".png"),
                    "articleId", sound ? w.soundId : w.bookId, "bookName", name));
        }
        return ok(map("data", r.page(out)));
    }

    private static Store.Packet packet(Store s, int id) {
        for (Store.Packet p : s.packets) if (p.id == id) return p;
        return null;
    }

    private static Store.Grab grabbed(Store.Packet p, Store.User u) {
        for (Store.Grab g : p.grabs) if (g.uid == u.uid) return g;
        return null;
    }

    private static Map<String, Object> packet(Store s, Store.Packet p, Store.User viewer) {
        Store.Novel n = s.novel(p.bookId);
        Store.User from = s.user(p.uid);
        boolean empty = p.grabs.size() >= p.num;
        Map<String, Object> v = n == null ? map() : Views.novel(s, n, viewer);
        return put(v, "id", p.id, "packetId", p.id, "aid", String.valueOf(p.bookId), "packettype", p.type, "packetType", p.type,
                "packettypeName", PACKET_TYPES[Math.max(0, Math.min(3, p.type))], "getlimit", p.getLimit, "getLimit", p.getLimit,
                "getlimitName", LIMITS[Math.max(0, Math.min(2, p.getLimit))], "money", String.valueOf(p.amount), "amount", p.amount,
                "moneyType", "虫币", "packetNum", p.num, "nickname", from == null ? "" : from.name, "userName", from == null ? "" : from.name,
                "userId", String.valueOf(p.uid), "photo", s.url("img/avatar-" + p.uid + ".png"), "userImg", s.url("img/avatar-" + p.uid + ".png"),
                "posttime", Store.date(p.time), "question", p.question == null || p.question.isEmpty() ? p.note : p.question,
                "msg", "总额" + p.amount + "虫币，共" + p.num + "个", "title", n == null ? "" : n.name,
                "state", empty ? 1 : 0, "packetState", empty ? "1" : "0", "isrob", viewer != null && grabbed(p, viewer) != null ? 1 : 0,
                "isRob", viewer != null && grabbed(p, viewer) != null ? "1" : "0");
    }

    static List<Store.Novel> discounted(Store s) {
        List<Store.Novel> out = new ArrayList<>();
        for (Store.Novel n : s.shown()) if (n.fullflag == 1 && n.isvip == 1) out.add(n);
        return out;
    }

    private static List<Store.Novel> picked(Req r) {
        List<Store.Novel> out = new ArrayList<>();
        for (int id : BookApi.ids(r.str("articleids"))) {
            Store.Novel n = r.store.novel(id);
            if (n != null && discounted(r.store).contains(n)) out.add(n);
        }
        return out;
    }

    static long newPrice(int price) {
        return Math.round(price * ONE_BOOK / 100.0);
    }

    /** The cart's total, as XszkActivity shows it: the books' new prices, less the cart's discount from two books on. */
    private static double cart(Store s, List<Store.Novel> picked, Store.User u) {
        double sum = 0;
        for (Store.Novel n : picked) sum += newPrice(ShopApi.price(ShopApi.unbought(s, n, u, null)));
        return picked.size() >= 2 ? sum * TWO_BOOKS / 100 : sum;
    }
}
