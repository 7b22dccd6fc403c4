/*
 * Part of the backend stand-in (stubs/server): the app's real backend can't be had, so this
 * in-process server answers net.Api on 127.0.0.1. Handlers, keyed by Api method name, for buying
 * chapters and books (a usable subscription or whole-book coupon lowers the coins charged and is
 * then used up), auto-subscribe, rewards and tickets, membership lists, recharge goods,
 * payment orders (created unpaid: nothing here pays them; a recharge coupon the app sends lowers the
 * order's price), the user's coupons, currency history, sign-in make-up, task links and points exchange. A purchase the user's coins don't cover is refused with code
 * 1000, which the app's purchase screens answer by opening the recharge screen.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.server.Reply.fail;
import static stubs.server.Reply.map;
import static stubs.server.Reply.ok;
import static stubs.server.Reply.put;

final class ShopApi {

    /** Price of a make-up sign-in day, in coins. */
    static final int MAKE_UP_PRICE = 10;
    /** A finished book bought whole costs this share of its chapters' prices. */
    static final double FULL_BOOK_DISCOUNT = 0.8;
    /** The coupon type that recharge and membership orders take. */
    static final int RECHARGE_COUPON = 0;

    private ShopApi() {
    }

    static void register(Map<String, Handler> h) {
        // ---- chapters and whole books
        h.put("getCatalogChapterMoneyInfo", r -> {
            Store.Novel n = r.store.novel(r.num("bookId"));
            if (n == null) return fail("书籍不存在");
            int price = price(unbought(r.store, n, r.user(), BookApi.ids(r.str("chapterList"))));
            return ok(map("payprice", charge(price, 1, coupon(r, 3)), "sumprice", price, "hasCards", !coupons(r.store, r.user(), 3).isEmpty()));
        });
        h.put("catalogBuyChapter", r -> buy(r, BookApi.ids(r.str("chapterList")), 1, "订阅章节"));
        h.put("buyChapter", r -> buy(r, BookApi.ids(r.str("cid")), 1, "订阅章节"));
        h.put("buyAllChapterInfo", r -> {
            Store.Novel n = r.store.novel(r.num("bookId"));
            if (n == null) return fail("书籍不存在");
            Store.User u = r.user();
            List<Store.Chapter> left = unbought(r.store, n, u, null);
            int original = price(left);
            return ok(map("userRemainMoney", u == null ? "0" : Shape.text(u.egold + u.readCoin), "isFull", n.fullflag == 1,
                    "isBuyAll", u != null && left.isEmpty(), "fullBookPrice", fullPrice(n, original),
                    "fullBookOriginalPrice", String.valueOf(original), "bookDiscount", n.fullflag == 1 ? "8折" : "",
                    "isVipMember", r.store.isVip(u) ? 1 : 0, "vipDiscount", "1", "hascards", !coupons(r.store, u, 3).isEmpty()));
        });
        h.put("buyAllChapter", r -> {
            Store.Novel n = r.store.novel(r.num("bookId"));
            if (n == null) return fail("书籍不存在");
            List<Integer> ids = new ArrayList<>();
            for (Store.Chapter c : n.chapters) ids.add(c.id);
            return buy(r, ids, n.fullflag == 1 ? FULL_BOOK_DISCOUNT : 1, "全本购买");
        });
        h.put("buyBlockChapterInfo", r -> {
            Store.Novel n = r.store.novel(r.num("bookId"));
            if (n == null) return fail("书籍不存在");
            int first = 0, last = n.chapters.size();
            for (int i = 0; i < n.chapters.size() && first == 0; i++) if (n.chapters.get(i).isvip == 1) first = i + 1;
            List<Object> btns = new ArrayList<>();
            if (first > 0) {
                btns.add(map("btnName", "后" + (last - first + 1) + "章", "chapterToOrder", first + "-" + last, "select", true));
                btns.add(map("btnName", "本章", "chapterToOrder", first + "-" + first, "select", false));
            }
            return ok(map("btnList", btns, "minOrder", Math.max(first, 1), "maxOrder", last));
        });
        h.put("buyBlockChapterMoney", r -> {
            Store.Novel n = r.store.novel(r.num("bookId"));
            if (n == null) return fail("书籍不存在");
            String[] span = r.str("chapterToOrder").split("-");
            int from = (int) Shape.number(span[0]), to = span.length > 1 ? (int) Shape.number(span[1]) : from;
            List<Integer> ids = new ArrayList<>();
            for (int i = Math.max(1, from); i <= Math.min(to, n.chapters.size()); i++) ids.add(n.chapters.get(i - 1).id);
            Store.User u = r.user();
            List<Store.Chapter> left = unbought(r.store, n, u, ids);
            StringBuilder idList = new StringBuilder();
            for (Store.Chapter c : left) idList.append(idList.length() > 0 ? "," : "").append(c.id);
            return ok(map("chapteridList", idList.toString(), "payprice", charge(price(left), 1, coupon(r, 3)), "sumprice", String.valueOf(price(left)),
                    "userRemainMoney", u == null ? "0" : Shape.text(u.egold + u.readCoin), "vipDiscount", "1", "hasCards", !coupons(r.store, u, 3).isEmpty()));
        });
        h.put("autoBuy", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            if (r.store.novel(r.num("aid")) == null) return fail("书籍不存在");
            if (r.num("autobuy") == 1) u.autoBuy.add(r.num("aid"));
            else u.autoBuy.remove(r.num("aid"));
            return ok(r.num("autobuy") == 1 ? "已开启自动订阅" : "已关闭自动订阅", null);
        });
        h.put("getAutoBuyList", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            return ok(Views.novels(r.store, BookApi.novels(r.store, new ArrayList<>(u.autoBuy)), u));
        });

        // ---- rewards and tickets
        h.put("bookReward", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            Store.Novel n = r.store.novel(r.num("bookId"));
            if (n == null) return fail("书籍不存在");
            int count = giftPrice(r.num("rid")) * r.num("count");
            if (count <= 0) return fail("请选择打赏数额");
            if (!r.store.spend(u, count, "打赏《" + n.name + "》", null)) return fail(Reply.TOO_FEW_COINS, "虫币余额不足");
            n.rewards += count;
            r.store.tally(n, "rewards", count);
            reward(r.store, u, n.id, 0, count);
            return ok("打赏成功", null);
        });
        h.put("getYuePiaoInfo", r -> tickets(r, true));
        h.put("tuijianInfo", r -> tickets(r, false));
        h.put("saveYuePiao", r -> vote(r, true));
        h.put("saveTuiJian", r -> {
            Map<String, Object> m = vote(r, false);
            m.put("status", Shape.number(m.get("status")) == 1 ? "OK" : "FAIL");
            return m;
        });

        // ---- membership lists
        h.put("getByNovelType", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Category c : r.store.categories) {
                int num = BookApi.where(r.store, BookApi.vip(r.store.shown()), "sortid", "" + c.sortid).size();
                out.add(map("sortid", c.sortid, "sortname", c.sortname, "parameters", "sortid=" + c.sortid,
                        "image", r.store.url("img/type-" + c.sortid + ".png"), "num", num));
            }
            return ok(r.num("limit") > 0 && out.size() > r.num("limit") ? out.subList(0, r.num("limit")) : out);
        });
        h.put("getByNovelRecommend", r -> {
            List<Store.Novel> vip = BookApi.vip(r.store.shown());
            return ok(map("newX", Views.novels(r.store, BookApi.sort(vip, "postdate", ""), r.user()),
                    "weekvisit", Views.novels(r.store, BookApi.byVisits(vip), r.user())));
        });
        Handler vipList = r -> {
            List<Store.Novel> books = BookApi.filter(r, BookApi.vip(r.store.shown()));
            List<Map<String, Object>> list = Views.novels(r.store, r.page(books), r.user());
            return put(ok(list), "list", list);
        };
        h.put("getByNovelList", vipList);
        h.put("getNovelBy", vipList);
        h.put("getByTypeList", r -> {
            List<Object> sorts = new ArrayList<>();
            sorts.add(map("id", 0, "name", "全部", "parameters", "", "select", true));
            for (Store.Category c : r.store.categories) {
                sorts.add(map("id", c.sortid, "name", c.sortname, "parameters", "sortid=" + c.sortid, "select", false));
            }
            return ok(map("rgroup", List.of(map("id", 0, "name", "全部", "select", true), map("id", 1, "name", "男频", "select", false),
                            map("id", 2, "name", "女频", "select", false)),
                    "order", List.of(map("key", "lastupdate", "name", "最近更新", "select", true), map("key", "allvisit", "name", "人气", "select", false)),
                    "sort", sorts));
        });
        h.put("getByMore", r -> {
            int id = r.num("id");
            List<Store.Novel> vip = BookApi.vip(r.store.shown());
            Store.Special s = BookApi.special(r.store, id);
            List<Store.Novel> books = s != null ? BookApi.novels(r.store, s.bookIds)
                    : id == BookApi.FRESH ? BookApi.sort(vip, "lastupdate", "") : BookApi.byVisits(vip);
            List<Map<String, Object>> list = Views.novels(r.store, r.page(books), r.user());
            for (Map<String, Object> m : list) m.put("num", String.valueOf(m.get("allvisit")));
            return ok(list);
        });

        // ---- recharge goods and payment orders
        Handler goods = r -> {
            Store.User u = r.user();
            List<Object> list = new ArrayList<>();
            for (Store.Good g : r.store.goods) if (g.type == r.num("type")) list.add(good(g, list.isEmpty()));
            boolean vip = r.store.isVip(u);
            return ok(map("goods", list, "hascards", !coupons(r.store, u, 2).isEmpty(),
                    "tips", List.of("1、" + r.store.pages.get("recharge"), "2、充值即表示同意用户协议与充值订阅须知。"), "tipsIndex", 1,
                    "user", map("egold", u == null ? "0" : Shape.text(u.egold), "vip", vip ? 1 : 0, "vipstart", "",
                            "vipend", vip ? Store.date(u.vipEnd, "yyyy-MM-dd") : "")));
        };
        h.put("getCbInfo", goods);
        h.put("getByInfo", goods);
        h.put("aliPay", r -> {
            if (r.num("usercardlogid") > 0 && coupon(r) == null) return fail("优惠券不可用");
            Store.Order o = order(r, "alipay");
            if (o == null) return r.user() == null ? Reply.signIn() : fail("商品不存在");
            return ok(String.format(Locale.ROOT, "out_trade_no=%s&total_amount=%.2f&subject=%s", o.id, o.money,
                    r.store.good(o.goodId).name));
        });
        h.put("wxPay", r -> {
            if (r.num("usercardlogid") > 0 && coupon(r) == null) return fail("优惠券不可用");
            Store.Order o = order(r, "wxpay");
            if (o == null) return r.user() == null ? Reply.signIn() : fail("商品不存在");
            return ok(map("appid", "", "partnerid", "", "prepayid", o.id, "packagevalue", "Sign=WXPay",
                    "noncestr", Long.toHexString(o.time), "timestamp", String.valueOf(o.time), "sign", ""));
        });

        // ---- coupons: type 0 lists them all, a picker's type (see coupons) the usable ones
        h.put("getWdkj", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            List<Object> list = new ArrayList<>();
            for (Store.Coupon c : coupons(r.store, u, r.num("type"))) {
                list.add(map("id", c.id, "type", c.type, "title", c.title, "discount", c.discount,
                        "endtime", Store.date(c.end, "yyyy-MM-dd"), "status", status(r.store, c), "select", false));
            }
            return ok(map("count", String.valueOf(list.size()), "list", list));
        });

        // ---- currency history
        h.put("cbHistory", r -> history(r, "egold"));
        h.put("ydbHistory", r -> history(r, "readCoin"));
        h.put("tjpHistory", r -> history(r, "vote"));
        h.put("ypHistory", r -> history(r, "vipvote"));
        h.put("jndHistory", r -> history(r, "points"));

        // ---- sign-in make-up days
        h.put("buySignDayNotice", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            boolean ad = r.store.makeUpByAd;
            return ok(ad ? "看完一段视频即可补签" : "补签需要消耗" + MAKE_UP_PRICE + "虫币", map("needAdv", ad ? 1 : 0, "price", MAKE_UP_PRICE));
        });
        h.put("buySignDay", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            String month = Store.date(Store.now(), "yyyy-MM");
            int today = Integer.parseInt(Store.date(Store.now(), "d"));
            int day = r.num("signDay");
            if (day <= 0 || day >= today) return fail("只能补签本月今天以前的日期");
            String date = String.format(Locale.ROOT, "%s-%02d", month, day);
            if (u.signDays.contains(date)) return fail("这一天已经签到过了");
            if (!r.store.spend(u, MAKE_UP_PRICE, "补签", null)) return fail(Reply.TOO_FEW_COINS, "虫币余额不足");
            u.signDays.add(date);
            return ok("补签成功", AccountApi.signData(u));
        });

        // ---- pages and task links
        Handler wapUrl = r -> {
            String key = r.str("type");
            // each type its own page; callers add their parameters after the address's query ("&uid=…")
            if (!r.store.pages.containsKey(key)) return fail("页面不存在");
            return ok(map("url", r.store.url("page/" + key) + "?type=" + key, "title", "", "type", key));
        };
        h.put("getH5Url", wapUrl);
        h.put("getSignUrl", wapUrl);
        h.put("jndUseRole", wapUrl);
        h.put("getExChangeUrl", wapUrl);
        h.put("getMianZeXieYi", wapUrl);
        h.put("getShareUrl", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            int link = r.store.newId();
            r.store.shareLinks.put(link, u.uid);
            return ok(map("shareurl", r.store.url("page/help") + "?s=" + link, "url", r.store.url("page/help") + "?s=" + link,
                    "shortlinkid", link, "title", "邀请好友一起读书", "content", "", "image", r.store.url("img/share.png")));
        });
        h.put("shareYhjSucess", r -> {
            Integer uid = r.store.shareLinks.remove(r.num("shortlinkid"));
            Store.User u = uid == null ? null : r.store.user(uid);
            if (u == null) return fail("分享链接无效");
            u.vote++;
            r.store.ledger(u, "vote", 1, "分享任务", null);
            return ok("success", null);
        });

        // ---- points exchange
        h.put("getExChangeGoods", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Exchange e : r.store.exchange) list.add(map("id", e.id, "title", e.title, "spot", e.points, "type", 1));
            return ok(map("list", list, "tip", "积分可兑换阅读币"));
        });
        h.put("doExChange", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            for (Store.Exchange e : r.store.exchange) {
                if (e.id != r.num("id")) continue;
                if (u.points < e.points) return fail("积分不足");
                u.points -= e.points;
                u.readCoin += e.readCoin;
                r.store.ledger(u, "points", -e.points, "兑换" + e.title, null);
                r.store.ledger(u, "readCoin", e.readCoin, "积分兑换", null);
                return ok("兑换成功", null);
            }
            return fail("兑换商品不存在");
        });
    }

    /** The unbought VIP chapters of a novel among the ids (all its chapters when ids is null). */
    static List<Store.Chapter> unbought(Store s, Store.Novel n, Store.User u, List<Integer> ids) {
        List<Store.Chapter> out = new ArrayList<>();
        for (Store.Chapter c : n.chapters) {
            if ((ids == null || ids.contains(c.id)) && c.isvip == 1 && (u == null || !u.bought.contains(c.id))) out.add(c);
        }
        return out;
    }

    static int price(List<Store.Chapter> cs) {
        int sum = 0;
        for (Store.Chapter c : cs) sum += c.price;
        return sum;
    }

    /** Coins charged for a price at the given share, lowered by the coupon's discount when there is one. */
    private static int charge(int price, double share, Store.Coupon c) {
        return (int) Math.round(price * share * (c == null ? 100 : c.discount) / 100);
    }

    private static double fullPrice(Store.Novel n, int original) {
        return n.fullflag == 1 ? Math.round(original * FULL_BOOK_DISCOUNT) : original;
    }

    /** Buys the listed chapters of the request's book that the user lacks, at the given share of their price. */
    private static Map<String, Object> buy(Req r, List<Integer> ids, double share, String reason) {
        Store.User u = r.user();
        if (u == null) return Reply.signIn();
        Store.Novel n = r.store.novel(r.num("bookId"));
        if (n == null) return fail("书籍不存在");
        List<Store.Chapter> left = unbought(r.store, n, u, ids);
        if (left.isEmpty()) return ok("已购买", null);
        Store.Coupon card = coupon(r, 3);
        if (r.num("usercardlogid") > 0 && card == null) return fail("优惠券不可用");
        int price = charge(price(left), share, card);
        if (!r.store.spend(u, price, reason + "《" + n.name + "》", left.size() == 1 ? left.get(0).name : null)) {
            return fail(Reply.TOO_FEW_COINS, "虫币余额不足，请充值");
        }
        for (Store.Chapter c : left) u.bought.add(c.id);
        if (card != null) {
            // a paid order holding the coupon marks it used, as for paid recharge orders
            Store.Order o = new Store.Order();
            o.id = "O" + r.store.newId();
            o.uid = u.uid;
            o.money = price;
            o.channel = "egold";
            o.time = Store.now();
            o.couponId = card.id;
            o.paid = true;
            r.store.orders.add(o);
        }
        return ok("购买成功", map("chapterId", left.get(0).id, "egold", Shape.text(u.egold), "price", price));
    }

    /** The coins one gift of RewardDialog's type (rid) costs; 0 for no such gift. */
    static int giftPrice(int rid) {
        int[][] gifts = {{201, 111}, {202, 250}, {203, 666}, {204, 999}, {105, 1000}, {106, 2000}, {107, 5000}, {108, 10000}};
        for (int[] g : gifts) if (g[0] == rid) return g[1];
        return 0;
    }

    private static void reward(Store s, Store.User u, int bookId, int soundId, double amount) {
        Store.Reward w = new Store.Reward();
        w.uid = u.uid;
        w.bookId = bookId;
        w.soundId = soundId;
        w.amount = amount;
        w.time = Store.now();
        s.rewardLog.add(0, w);
    }

    static void reward(Req r, Store.User u, int soundId, double amount) {
        reward(r.store, u, 0, soundId, amount);
    }

    private static Map<String, Object> tickets(Req r, boolean monthly) {
        Store.User u = r.user();
        if (u == null) return Reply.signIn();
        Store.Novel n = r.store.novel(r.num("bookId"));
        if (n == null) return fail("书籍不存在");
        int mine = monthly ? u.vipvote : u.vote;
        return ok(map("ticketAllNum", mine, "num", mine, "allNum", mine, "ticketNum", monthly ? n.tickets : n.recommends,
                "recommendNum", n.recommends, "bookName", n.name));
    }

    private static Map<String, Object> vote(Req r, boolean monthly) {
        Store.User u = r.user();
        if (u == null) return Reply.signIn();
        Store.Novel n = r.store.novel(r.num("bookId"));
        if (n == null) return fail("书籍不存在");
        int num = r.num("num");
        if (num <= 0) return fail("请选择投票数量");
        if ((monthly ? u.vipvote : u.vote) < num) return fail(monthly ? "月票不足" : "推荐票不足");
        if (monthly) {
            u.vipvote -= num;
            n.tickets += num;
        } else {
            u.vote -= num;
            n.recommends += num;
        }
        r.store.tally(n, monthly ? "tickets" : "recommends", num);
        r.store.ledger(u, monthly ? "vipvote" : "vote", -num, "投给《" + n.name + "》", null);
        return ok("投票成功", map("ticketNum", monthly ? n.tickets : n.recommends));
    }

    private static Map<String, Object> good(Store.Good g, boolean first) {
        String money = Shape.text(g.money);
        return map("id", g.id, "goodname", g.name, "money", money, "oldMoney", money, "oldMoeny", money, "originalmoney", g.money,
                "egold", String.valueOf(g.egold), "days", g.days, "type", g.type, "explain", g.days > 0 ? g.days + "天会员" : g.egold + "虫币",
                "ishot", first ? 1 : 0, "select", first, "isSelect", first, "display", 1, "isdiscount", 0, "discount", "");
    }

    /** A new unpaid order for the request's goods. */
    private static Store.Order order(Req r, String channel) {
        Store.User u = r.user();
        Store.Good g = r.store.good(r.num("goodid"));
        if (u == null || g == null) return null;
        Store.Order o = new Store.Order();
        o.id = "O" + r.store.newId();
        o.uid = u.uid;
        o.goodId = g.id;
        o.money = g.money;
        o.channel = channel;
        o.time = Store.now();
        Store.Coupon c = coupon(r);
        if (c != null) {
            o.couponId = c.id;
            o.money = Math.round(g.money * c.discount) / 100.0;
        }
        r.store.orders.add(o);
        return o;
    }

    /**
     * The user's coupons: all for scope 0, else the unused, unexpired ones the scope's picker offers
     * (1 a chapter in the reader: subscription; 2 recharge; 3 chapters or the whole book bought from
     * the catalogue, the details page or the reader: subscription and whole book).
     */
    static List<Store.Coupon> coupons(Store s, Store.User u, int scope) {
        List<Store.Coupon> out = new ArrayList<>();
        if (u == null) return out;
        for (Store.Coupon c : s.coupons) {
            boolean kind = scope == 2 ? c.type == RECHARGE_COUPON : c.type == 3 || scope == 3 && c.type == 4;
            if (c.uid == u.uid && (scope == 0 || kind && status(s, c) == 0)) out.add(c);
        }
        return out;
    }

    /** 0 unused, 1 used (a paid order holds it), 2 expired. */
    private static int status(Store s, Store.Coupon c) {
        for (Store.Order o : s.orders) if (o.paid && o.couponId == c.id) return 1;
        return c.end < Store.now() ? 2 : 0;
    }

    /** The usable recharge coupon the request's usercardlogid names, or null. */
    private static Store.Coupon coupon(Req r) {
        return coupon(r, 2);
    }

    /** The usable coupon of the picker scope's kinds that the request's usercardlogid names, or null. */
    private static Store.Coupon coupon(Req r, int scope) {
        for (Store.Coupon c : coupons(r.store, r.user(), scope)) if (c.id == r.num("usercardlogid")) return c;
        return null;
    }

    private static Map<String, Object> history(Req r, String kind) {
        Store.User u = r.user();
        if (u == null) return Reply.signIn();
        List<Object> list = new ArrayList<>();
        for (Store.Ledger l : u.ledger) {
            if (!l.kind.equals(kind)) continue;
            list.add(map("money", Shape.text(Math.abs(l.amount)), "sign", l.amount < 0 ? 0 : 1, "reason", l.reason,
                    "chapterName", l.chapterName == null ? "" : l.chapterName, "showChapter", l.chapterName == null ? 0 : 1,
                    "time", Store.date(l.time)));
        }
        double balance = kind.equals("egold") ? u.egold : kind.equals("readCoin") ? u.readCoin : kind.equals("vote") ? u.vote
                : kind.equals("vipvote") ? u.vipvote : u.points;
        // topnum is the balance shown above the history.
        return ok(map("topnum", Shape.text(balance), "data", r.page(list)));
    }
}
