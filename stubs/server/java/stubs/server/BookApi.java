/*
 * Part of the backend stand-in (stubs/server): the app's real backend can't be had, so this
 * in-process server answers net.Api on 127.0.0.1. Handlers, keyed by Api method name, for the
 * bookshelf, the store home, categories, rankings, search, book details, catalogues, reading,
 * bookmarks and chapter download.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.server.Reply.fail;
import static stubs.server.Reply.map;
import static stubs.server.Reply.ok;
import static stubs.server.Reply.put;

/**
 * Registers handler lambdas in the given map, each building its reply from the shared in-memory
 * Store reached through r.store and from the request's parameters. Handlers that need a reader
 * call r.user() first and return Reply.signIn() when it gives null. Most lists are filtered and
 * sorted by the static helpers below, paged with r.page, then shaped through Views. Some handlers
 * serve several names (catalog, library, marks, specCollect, anyShareImg) and tell the calls apart
 * by the parameters present.
 */
final class BookApi {

    /** Module ids (hid) of the store home's hot and fresh lists (store.json's modules); a topic's module has the topic's id. */
    static final int HOT = 1001, FRESH = 1002;

    private BookApi() {
    }

    static void register(Map<String, Handler> h) {
        // ---- bookshelf
        h.put("getNewNovelCollection", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            long since = r.num("lastupdate");
            List<Object> books = new ArrayList<>();
            long max = since;
            for (Store.Shelved s : u.shelf) {
                Store.Novel n = r.store.novel(s.id);
                if (n == null) continue;
                Map<String, Object> v = Views.novel(r.store, n, u);
                long updated = (long) Shape.number(v.get("lastupdate"));
                put(v, "caseTime", Store.date(s.time), "classId", s.classId, "showUpdate", updated > since && since > 0 ? "true" : "false");
                books.add(v);
                max = Math.max(max, Math.max(s.time, updated));
            }
            List<Object> del = new ArrayList<>();
            for (Store.Shelved s : u.removedShelf) if (s.time > since) del.add(s.id);
            List<Object> classes = new ArrayList<>();
            int order = 0;
            for (Store.BookList l : u.bookLists) {
                List<Object> images = new ArrayList<>();
                for (Store.Shelved s : u.shelf) if (s.classId == l.id) images.add(r.store.url("img/cover-" + s.id + ".png"));
                classes.add(map("classId", l.id, "classid", l.id, "className", l.name, "classOrder", ++order, "imageList", images,
                        "bookNum", images.size()));
            }
            Object recommend = null;
            for (Store.Novel n : byVisits(r.store.shown())) {
                if (!r.store.onShelf(u, n.id)) {
                    recommend = Views.novel(r.store, n, u);
                    break;
                }
            }
            return ok(map("bookdata", r.page(books), "classdata", classes, "deldata", del, "maxtime", max, "recommdata", recommend));
        });
        h.put("addCollection", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            for (int id : ids(r.str("bookId"))) if (!r.store.addToShelf(u, id)) return fail("书籍不存在");
            return ok("已加入书架", null);
        });
        h.put("delCollection", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            for (int id : ids(r.str("bookId"))) {
                if (r.store.onShelf(u, id)) {
                    r.store.removeFromShelf(u, id);
                    Store.Shelved gone = new Store.Shelved();
                    gone.id = id;
                    gone.time = Store.now();
                    u.removedShelf.add(gone);
                }
            }
            return ok("已移出书架", null);
        });
        h.put("addOrEditBookList", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            String name = r.str("className").trim();
            if (name.isEmpty()) return fail("请输入书单名称");
            Store.BookList list = bookList(u, r.num("classId"));
            if (r.num("classId") != 0 && list == null) return fail("书单不存在");
            if (list == null) {
                list = new Store.BookList();
                list.id = r.store.newId();
                list.time = Store.now();
                u.bookLists.add(list);
            }
            list.name = name;
            return ok("保存成功", map("classid", list.id, "classId", list.id));
        });
        h.put("delBookList", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            Store.BookList list = bookList(u, r.num("classId"));
            if (list == null) return fail("书单不存在");
            u.bookLists.remove(list);
            for (Store.Shelved s : u.shelf) if (s.classId == list.id) s.classId = 0;
            return ok("书单已删除", null);
        });
        h.put("inOutBookList", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            int classId = r.num("classId");
            if (classId != 0 && bookList(u, classId) == null) return fail("书单不存在");
            Set<Integer> ids = new LinkedHashSet<>(ids(r.str("bookIdList")));
            for (Store.Shelved s : u.shelf) if (ids.contains(s.id)) s.classId = classId;
            return ok(classId == 0 ? "已移出书单" : "已移入书单", null);
        });
        h.put("getFindRecommendList", r -> {
            Store.User u = r.user();
            List<Store.Novel> out = new ArrayList<>();
            for (Store.Novel n : byVisits(r.store.shown())) if (!r.store.onShelf(u, n.id)) out.add(n);
            return ok(Views.novels(r.store, r.page(out), u));
        });

        // ---- store home
        h.put("getNewReading", r -> ok(feed(r, "home", r.store.shown())));
        h.put("getZq", r -> {
            List<Store.Novel> books = r.store.shown();
            String partition = r.str("partition");
            if (Shape.number(partition) > 0) books = where(r.store, books, "rgroup", partition);
            return ok(feed(r, "zone", books));
        });
        h.put("getMianFei", r -> {
            List<Store.Novel> free = new ArrayList<>();
            for (Store.Novel n : r.store.shown()) if (n.isvip == 0) free.add(n);
            return ok(feed(r, "free", free));
        });
        h.put("getReadingEnd", r -> {
            List<Store.Novel> end = new ArrayList<>();
            for (Store.Novel n : r.store.shown()) if (n.fullflag == 1) end.add(n);
            return ok(feed(r, "end", end));
        });
        h.put("getVipMonthRecommend", r -> ok(feed(r, "vip", vip(r.store.shown()))));
        h.put("getBigRewardList", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Reward w : r.store.rewardLog) {
                Store.User u = r.store.user(w.uid);
                Store.Novel n = r.store.novel(w.bookId);
                if (u != null && n != null) list.add(map("content", u.name + " 打赏了《" + n.name + "》" + (int) w.amount + "虫币"));
            }
            return ok(map("rewardList", list));
        });
        h.put("getKeFu", r -> ok(map("title", "会员专属客服", "image", r.store.url("img/kefu.png"),
                "txt", List.of(r.store.pages.get("help")), "wechatid", "")));
        h.put("getActivity", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Activity a : r.page(r.store.activities)) list.add(activity(r.store, a));
            return ok(list);
        });
        h.put("getNewActivityDetails", r -> {
            Store.Activity a = activity(r.store, r.num("hid"));
            if (a == null) return fail("活动不存在");
            List<Store.Novel> books = new ArrayList<>();
            for (int id : entries(r.store, a)) if (r.store.novel(id) != null) books.add(r.store.novel(id));
            Map<String, Object> info = activity(r.store, a);
            put(info, "message", a.intro, "auto", 0, "time", Store.date(a.start, "yyyy-MM-dd") + " 至 " + Store.date(a.end, "yyyy-MM-dd"),
                    "detail", List.of(map("title", "活动说明", "content", a.intro)));
            return ok(map("info", info, "bookList", Views.novels(r.store, r.page(byVisits(books)), r.user())));
        });
        h.put("getActivityBook", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            return ok(Views.novels(r.store, worksOf(r.store, u), u));
        });
        h.put("joinActivity", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            Store.Activity a = activity(r.store, r.num("hid"));
            Store.Novel n = r.store.novel(r.num("articleid"));
            if (a == null || a.end < Store.now()) return fail("活动已结束");
            if (n == null || n.authorId != u.uid) return fail("只能报名自己的作品");
            if (!entries(r.store, a).add(n.id)) return fail("该作品已报名");
            return ok("报名成功", null);
        });
        h.put("getSpecial", r -> {
            Store.User u = r.user();
            List<Object> mine = new ArrayList<>(), all = new ArrayList<>();
            for (Store.Special s : r.store.specials) {
                Map<String, Object> v = special(r.store, s);
                all.add(v);
                if (u != null && s.collectedBy.contains(u.uid)) mine.add(v);
            }
            return ok(map("data", r.page(mine), "tuijian", all));
        });
        h.put("getSpecialDetails", r -> {
            Store.Special s = special(r.store, r.num("specid"));
            if (s == null) return fail("专题不存在");
            Store.User u = r.user();
            return ok(map("casenum", s.collectedBy.size(), "iscase", u != null && s.collectedBy.contains(u.uid) ? 1 : 0,
                    "title", s.title, "list", Views.novels(r.store, r.page(novels(r.store, s.bookIds)), u)));
        });
        Handler specCollect = r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            Store.Special s = special(r.store, r.num("tid"));
            if (s == null) return fail("专题不存在");
            if (r.num("type") == 1) s.collectedBy.add(u.uid);
            else s.collectedBy.remove(u.uid);
            return ok(r.num("type") == 1 ? "已收藏专题" : "已取消收藏", null);
        };
        h.put("sendSpecialCollection", specCollect);
        h.put("specCollection", specCollect);

        // ---- categories and library
        h.put("getTypeList", r -> {
            List<Object> groups = new ArrayList<>();
            for (int g = 1; g <= 2; g++) {
                List<Object> list = new ArrayList<>();
                for (Store.Category c : r.store.categories) {
                    if (c.rgroup != g) continue;
                    String img = r.store.url("img/type-" + c.sortid + ".png");
                    list.add(map("sortid", c.sortid, "sortname", c.sortname, "num", where(r.store, r.store.shown(), "sortid", "" + c.sortid).size(),
                            "image1", img, "image2", img, "image", img, "id", c.sortid, "name", c.sortname));
                }
                groups.add(map("typename", g == 1 ? "男频" : "女频", "rgroup", g, "list", list));
            }
            return ok(groups);
        });
        h.put("getTypeBookList", r -> {
            List<Store.Novel> books = filter(r, r.store.shown());
            books = flag(books, r.str("free"), true);
            books = flag(books, r.str("full"), false);
            return ok(Views.novels(r.store, r.page(books), r.user()));
        });
        h.put("getYdLibrary", r -> {
            List<Store.Novel> books = flag(filter(r, r.store.shown()), r.str("fullflag"), false);
            List<Object> recommend = new ArrayList<>();
            for (Store.Special s : r.store.specials) {
                recommend.add(map("image", r.store.url("img/special-" + s.id + ".png"), "data",
                        List.of(map("id", s.id, "title", s.title, "image", r.store.url("img/special-" + s.id + ".png")))));
            }
            return ok(map("list", Views.novels(r.store, r.page(books), r.user()), "recommend", recommend));
        });
        Handler library = r -> {
            List<Store.Novel> books = filter(r, r.store.shown());
            books = flag(books, r.str("fullflag"), false);
            books = flag(books, r.str("payment_status"), true);
            return ok(map("list", Views.novels(r.store, r.page(books), r.user())));
        };
        h.put("getStackRoom", library);
        h.put("getZqList", library);
        h.put("getZhuanQuType", r -> {
            List<Object> sorts = new ArrayList<>();
            sorts.add(map("name", "全部", "value", "0"));
            for (Store.Category c : r.store.categories) sorts.add(map("name", c.sortname, "value", "" + c.sortid));
            return ok(map("sortid", sorts,
                    "fullflag", List.of(map("name", "全部", "value", "0"), map("name", "连载", "value", "1"), map("name", "完结", "value", "2")),
                    "payment_status", List.of(map("name", "全部", "value", "0"), map("name", "免费", "value", "1"), map("name", "VIP", "value", "2")),
                    "order", List.of(map("name", "最近更新", "value", "lastupdate"), map("name", "人气", "value", "allvisit"),
                            map("name", "收藏", "value", "collect"))));
        });
        h.put("getZqTopImg", r -> ok(r.store.banners.isEmpty() ? "" : r.store.url(r.store.banners.get(0).image)));
        h.put("getSkDetails", r -> {
            Store.Special s = special(r.store, r.num("id"));
            List<Store.Novel> books = s != null ? novels(r.store, s.bookIds) : where(r.store, r.store.shown(), "sortid", r.str("id"));
            return ok(Views.novels(r.store, r.page(books), r.user()));
        });

        // ---- rankings
        h.put("getRankTitle", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Ranking k : r.store.rankings) list.add(map("name", k.name, "title", k.title, "period", k.period));
            return ok(list);
        });
        h.put("getRank", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Ranking k : r.store.rankings) {
                List<Store.Novel> top = ranked(r.store, k, k.period);
                list.add(map("name", k.name, "title", k.title, "period", k.period,
                        "list", Views.novels(r.store, top.subList(0, Math.min(5, top.size())), r.user())));
            }
            return ok(list);
        });
        h.put("getRankDetails", r -> {
            for (Store.Ranking k : r.store.rankings) {
                if (k.name.equals(r.str("name"))) return ok(Views.novels(r.store, r.page(ranked(r.store, k, r.str("period"))), r.user()));
            }
            return fail("榜单不存在");
        });
        h.put("getFansList", r -> ok(fans(r.store, r.num("bookId"))));
        h.put("getBookInfoAndFans", r -> {
            Store.Novel n = r.store.novel(r.num("bookId"));
            if (n == null) return fail("书籍不存在");
            return ok(put(Views.novel(r.store, n, r.user()), "fansList", fans(r.store, n.id)));
        });

        // ---- search
        h.put("getSearch", r -> {
            List<Store.Novel> hot = byVisits(r.store.shown());
            hot = hot.subList(0, Math.min(4, hot.size()));
            List<Map<String, Object>> books = Views.novels(r.store, hot, null);
            for (Map<String, Object> b : books) b.put("isbook", 1);
            return ok(map("book", books, "bookclick", books, "lastsearch", List.of(), "tag", tags(r.store)));
        });
        h.put("getSearchResult", r -> {
            String key = r.str("search").trim();
            if (key.isEmpty()) return fail("请输入搜索内容");
            Store.User u = r.user();
            if ("2".equals(r.str("type"))) {
                List<Object> sounds = new ArrayList<>();
                for (Store.Sound s : r.store.sounds) {
                    if (s.name.contains(key) || s.anchor.contains(key) || s.tags.contains(key)) sounds.add(Views.sound(r.store, s, u));
                }
                return ok(map("book", r.page(sounds), "bookCount", sounds.size(), "bookTitle", "有声书",
                        "author", List.of(), "authorCount", 0, "tag", List.of(), "tagCount", 0));
            }
            List<Store.Novel> books = search(r.store, key);
            if ("1".equals(r.str("type"))) books = vip(books);
            List<Map<String, Object>> found = Views.novels(r.store, r.page(books), u);
            for (Map<String, Object> b : found) put(b, "isbook", 1, "searchname", b.get("bookname"), "showSearchName", 0,
                    "searchtags", b.get("label"));
            List<Object> authors = authors(r.store, key);
            List<Object> tags = new ArrayList<>();
            for (Object t : tags(r.store)) if (((Map<?, ?>) t).get("tagname").toString().contains(key)) tags.add(t);
            return ok(map("book", found, "bookCount", books.size(), "bookTitle", "书籍",
                    "author", authors, "authorCount", authors.size(), "authorTitle", "作者",
                    "tag", tags, "tagCount", tags.size(), "tagTitle", "标签"));
        });
        h.put("getSelectTag", r -> ok(map(
                "isfull", List.of(map("id", 0, "name", "不限"), map("id", 1, "name", "连载"), map("id", 2, "name", "完结")),
                "isvip", List.of(map("id", 0, "name", "不限"), map("id", 1, "name", "免费"), map("id", 2, "name", "VIP")),
                "rgroup", List.of(map("id", 0, "name", "不限"), map("id", 1, "name", "男频"), map("id", 2, "name", "女频")),
                "tag", tags(r.store))));
        h.put("getSearchTagList", r -> {
            String key = r.str("searchkey");
            List<Store.Novel> books = new ArrayList<>();
            for (Store.Novel n : r.store.shown()) if (key.isEmpty() || tagged(r.store, n, key, r.num("tagtype"))) books.add(n);
            if (r.num("rgroup") > 0) books = where(r.store, books, "rgroup", r.str("rgroup"));
            books = flag(books, r.str("isfull"), false);
            books = flag(books, r.str("isvip"), true);
            books = sort(books, r.str("orderkey").equals("1") ? "allvisit" : r.str("orderkey").equals("2") ? "collect" : "lastupdate", "");
            return ok(Views.novels(r.store, r.page(books), r.user()));
        });
        h.put("getAuthorList", r -> {
            List<Object> authors = authors(r.store, r.str("search").trim());
            return ok(map("count", authors.size(), "list", r.page(authors)));
        });

        // ---- book details and catalogue
        h.put("getReadBookDetailsInfo", r -> {
            Store.Novel n = r.store.novel(r.num("bookId"));
            if (n == null || n.display == 0) return fail("书籍不存在或已下架");
            n.visits++;
            r.store.tally(n, "visits", 1);
            return ok(details(r.store, n, r.user()));
        });
        h.put("getNovelDetals", r -> {
            Store.Novel n = r.store.novel(r.num("bookId"));
            if (n == null || n.display == 0) return fail("书籍不存在或已下架");
            n.visits++;
            r.store.tally(n, "visits", 1);
            Map<String, Object> d = details(r.store, n, r.user());
            Map<String, Object> reply = ok(d);
            put(reply, "sound", d, "givenfree", d, "inMonthLibrary", n.isvip, "monthlyTime", d.get("monthlyTime"), "reviewsnum", d.get("reviewsnum"));
            return reply;
        });
        Handler catalog = r -> {
            Store.Novel n = r.store.novel(r.num("bookId", "aid"));
            if (n == null) return fail("书籍不存在");
            Store.User u = r.user();
            long since = r.num("lastupdate");
            List<Object> list = new ArrayList<>();
            // A catalogue entry's status is the chapter's state for the reader: 0 open, 2 in review, 3 blocked.
            for (Store.Chapter c : n.chapters) if (c.time > since) list.add(put(Views.chapter(r.store, n, c, u), "status", 0));
            return ok(map("chapterlist", r.page(list), "list", r.page(list), "monthlyTime", 0, "count", n.chapters.size(),
                    "updTimeStamp", n.chapters.isEmpty() ? 0 : n.chapters.get(n.chapters.size() - 1).time));
        };
        h.put("getUserBookCatalog", catalog);
        h.put("getNovelCatalog", catalog);
        h.put("getOtherBook", r -> {
            Store.Novel n = r.store.novel(r.num("bookId"));
            if (n == null) return fail("书籍不存在");
            List<Store.Novel> other = new ArrayList<>();
            for (Store.Novel o : r.store.shown()) if (o.authorId == n.authorId && o.id != n.id) other.add(o);
            return ok(Views.novels(r.store, other, r.user()));
        });
        Handler shareImg = r -> {
            Store.Novel n = r.store.novel(r.num("articleid"));
            Store.Sound s = r.store.sound(r.num("articleid"));
            String name = n != null ? n.name : s != null ? s.name : "";
            String img = r.store.url("img/share-" + r.str("articleid") + ".png");
            return ok(map("image", img, "url", img, "img", img, "name", name, "time", Store.now(),
                    "list", List.of(map("image", img, "name", name))));
        };
        // getShareImg (type "book") and getSoundShareImg (type "voice") share path and fields: the type tells them apart.
        Handler soundShareImg = r -> {
            Store.Sound s = r.store.sound(r.num("articleid"));
            if (s == null) return fail("书籍不存在");
            return ok(map("image", map("cover", r.store.url("img/share-" + s.id + ".png"), "anchor", s.anchor == null ? "" : s.anchor)));
        };
        Handler anyShareImg = r -> "voice".equals(r.str("type"))
                ? put(soundShareImg.handle(r), Reply.FOR, "getSoundShareImg") : put(shareImg.handle(r), Reply.FOR, "getShareImg");
        h.put("getShareImg", anyShareImg);
        h.put("getSoundShareImg", anyShareImg);
        h.put("getReadInfoBean", r -> {
            Store.Novel n = r.store.novel(r.num("bookId"));
            if (n == null) return fail("书籍不存在");
            Store.User u = r.user();
            Map<String, Object> v = Views.novel(r.store, n, u);
            long shelfTime = 0;
            if (u != null) for (Store.Shelved s : u.shelf) if (s.id == n.id) shelfTime = s.time;
            return ok(put(v, "shelfTime", shelfTime == 0 ? "" : Store.date(shelfTime), "ticketAllNum", n.tickets));
        });
        h.put("getNextUpdateTime", r -> {
            Store.Novel n = r.store.novel(r.num("bookId"));
            if (n == null) return fail("书籍不存在");
            long next = n.nextchaptertime;
            return ok(map("nextchaptertime", next, "time", next == 0 ? "" : Store.date(next, "yyyy-MM-dd HH:mm")));
        });

        // ---- reading
        h.put("getNovelChapter", r -> {
            Store.Novel n = r.store.novel(r.num("aid"));
            if (n == null || n.chapters.isEmpty()) return fail("书籍不存在");
            Store.Chapter c = r.num("cid") == 0 ? n.chapters.get(0) : r.store.chapter(r.num("cid"));
            if (c == null || !n.chapters.contains(c)) return fail("章节不存在");
            Store.User u = r.user();
            if (!r.store.canRead(u, n, c) && u != null && u.autoBuy.contains(n.id)
                    && r.store.spend(u, c.price, "自动订阅", c.name)) {
                u.bought.add(c.id);
            }
            return ok(chapterContent(r.store, n, c, u));
        });
        h.put("readTimeStatistics", r -> {
            Store.User u = r.store.user(r.num("uid"));
            int seconds = r.num("timerend") - r.num("timerbegin");
            if (u != null && seconds > 0) u.readSeconds += seconds;
            return ok(null);
        });
        h.put("getChapterReviewsCount", r -> {
            int n = 0;
            for (Store.Comment c : r.store.comments) if (c.parentId == 0 && c.chapterId == r.num("cid")) n++;
            return ok(map("count", String.valueOf(n)));
        });
        Handler marks = r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            int bookId = r.num("bid");
            if (r.has("mid") && !r.has("intro")) { // delete
                int before = u.marks.size();
                for (int id : ids(r.str("mid"))) u.marks.removeIf(m -> m.id == id);
                return before == u.marks.size() ? fail("书签不存在") : ok("书签已删除", null);
            }
            if (r.has("mid")) { // change
                for (Store.Mark m : u.marks) {
                    if (m.id == r.num("mid")) {
                        m.intro = r.str("intro");
                        return ok("书签已修改", mark(r.store, m, u));
                    }
                }
                return fail("书签不存在");
            }
            if (r.has("prog")) { // add
                Store.Chapter c = r.store.chapter(r.num("cid"));
                if (c == null) return fail("章节不存在");
                Store.Mark m = new Store.Mark();
                m.id = r.store.newId();
                m.bookId = bookId;
                m.chapterId = c.id;
                m.progress = r.num("prog");
                String text = c.content == null ? "" : c.content.replace("\n", "");
                int from = Math.max(0, Math.min(text.length(), m.progress));
                m.intro = text.substring(from, Math.min(text.length(), from + 20));
                u.marks.add(0, m);
                return ok("书签已添加", mark(r.store, m, u));
            }
            List<Object> list = new ArrayList<>(); // list
            for (Store.Mark m : u.marks) if (m.bookId == bookId || bookId == 0) list.add(mark(r.store, m, u));
            return ok(r.page(list));
        };
        h.put("addChapterTag", marks);
        h.put("changeChapterTag", marks);
        h.put("delChapterTag", marks);
        h.put("getTagList", marks);
        h.put("getOpenFlag", r -> ok(map("status", r.store.sounds.isEmpty() ? 0 : 1, "open", r.store.sounds.isEmpty() ? 0 : 1)));

        // ---- chapter download: bookDown hands out an address that getDownDetails (an @Url call) reads
        h.put("bookDown", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            Store.Novel n = r.store.novel(r.num("bookId"));
            if (n == null) return fail("书籍不存在");
            return ok(map("downUrl", r.store.root + "down/" + n.id + "/" + r.str("chapterId") + "?token=" + r.str("token")));
        });
        h.put("getDownDetails", r -> {
            String[] parts = r.path.split("/");
            Store.Novel n = parts.length > 1 ? r.store.novel((int) Shape.number(parts[1])) : null;
            Store.Chapter c = parts.length > 2 ? r.store.chapter((int) Shape.number(parts[2])) : null;
            if (n == null || c == null || !n.chapters.contains(c)) return fail("章节不存在");
            Store.User u = r.user();
            boolean readable = r.store.canRead(u, n, c);
            return ok(map("chapterid", c.id, "chaptername", c.name, "content", readable ? c.content : "",
                    "isbuy", readable ? 1 : 0, "isvip", String.valueOf(c.isvip)));
        });
    }

    // ---- helpers

    static List<Integer> ids(String list) {
        List<Integer> out = new ArrayList<>();
        for (String s : list.split("[,\\s]+")) if (Shape.number(s) > 0) out.add((int) Shape.number(s));
        return out;
    }

    private static Store.BookList bookList(Store.User u, int id) {
        for (Store.BookList l : u.bookLists) if (l.id == id) return l;
        return null;
    }

    static List<Store.Novel> byVisits(List<Store.Novel> in) {
        return sort(in, "allvisit", "");
    }

    static List<Store.Novel> vip(List<Store.Novel> in) {
        List<Store.Novel> out = new ArrayList<>();
        for (Store.Novel n : in) if (n.isvip == 1) out.add(n);
        return out;
    }

    static List<Store.Novel> novels(Store s, List<Integer> ids) {
        List<Store.Novel> out = new ArrayList<>();
        for (int id : ids) {
            Store.Novel n = s.novel(id);
            if (n != null && n.display == 1) out.add(n);
        }
        return out;
    }

    static List<Store.Novel> worksOf(Store s, Store.User u) {
        List<Store.Novel> out = new ArrayList<>();
        for (Store.Novel n : s.novels) if (n.authorId == u.uid) out.add(n);
        return out;
    }

    /** Novels whose category's field (sortid or rgroup) is one of the comma-separated values. */
    static List<Store.Novel> where(Store s, List<Store.Novel> in, String field, String values) {
        Set<Integer> want = new LinkedHashSet<>(ids(values));
        if (want.isEmpty()) return in;
        List<Store.Novel> out = new ArrayList<>();
        for (Store.Novel n : in) {
            Store.Category c = s.category(n.sortid);
            int v = field.equals("sortid") ? n.sortid : c == null ? 0 : c.rgroup;
            if (want.contains(v)) out.add(n);
        }
        return out;
    }

    /** The category, channel and order filters a list request may carry. */
    static List<Store.Novel> filter(Req r, List<Store.Novel> in) {
        List<Store.Novel> out = where(r.store, in, "sortid", r.str("sortid", "typeid", "sortId"));
        out = where(r.store, out, "rgroup", r.str("rgroupid", "rgroup", "partition"));
        return sort(out, r.str("order", "orderType"), r.str("sort"));
    }

    /**
     * A three-way filter: "0" or nothing keeps all; "1" keeps free (isVip) or serialising books,
     * "2" VIP or finished ones.
     */
    static List<Store.Novel> flag(List<Store.Novel> in, String value, boolean isVip) {
        if (!value.equals("1") && !value.equals("2")) return in;
        int want = value.equals("1") ? 0 : 1;
        List<Store.Novel> out = new ArrayList<>();
        for (Store.Novel n : in) if ((isVip ? n.isvip : n.fullflag) == want) out.add(n);
        return out;
    }

    static List<Store.Novel> sort(List<Store.Novel> in, String order, String direction) {
        List<Store.Novel> out = new ArrayList<>(in);
        Comparator<Store.Novel> by;
        String o = order.toLowerCase();
        if (o.contains("visit") || o.contains("hot") || o.equals("1")) by = Comparator.comparingInt(n -> n.visits);
        else if (o.contains("collect") || o.equals("2")) by = Comparator.comparingInt(n -> n.collections);
        else if (o.contains("size") || o.contains("word") || o.equals("3")) by = Comparator.comparingInt(n -> n.chapters.size());
        else if (o.contains("post")) by = Comparator.comparingLong(n -> n.postdate);
        else by = Comparator.comparingLong(n -> n.chapters.isEmpty() ? n.postdate : n.chapters.get(n.chapters.size() - 1).time);
        out.sort(direction.equalsIgnoreCase("ASC") ? by : by.reversed());
        return out;
    }

    /** The books by the ranking's figure: over the last day, week or month as the period asks, else in all. */
    static List<Store.Novel> ranked(Store s, Store.Ranking k, String period) {
        List<Store.Novel> out = new ArrayList<>(s.shown());
        int days = period.equals("day") ? 1 : period.equals("week") ? 7 : period.equals("month") ? 30 : 0;
        Comparator<Store.Novel> by;
        switch (k.by) {
            case "tickets": by = Comparator.comparingInt(n -> n.tickets); break;
            case "collections": by = Comparator.comparingInt(n -> n.collections); break;
            case "rewards": by = Comparator.comparingInt(n -> n.rewards); break;
            case "recommends": by = Comparator.comparingInt(n -> n.recommends); break;
            default: by = Comparator.comparingInt(n -> n.visits);
        }
        if (days > 0) by = Comparator.comparingInt(n -> s.tallied(n.id, k.by, Store.now() - 86400L * days));
        out.sort(by.reversed());
        return out;
    }

    static List<Store.Novel> search(Store s, String key) {
        List<Store.Novel> out = new ArrayList<>();
        for (Store.Novel n : s.shown()) {
            if (n.name.contains(key) || s.authorName(n).contains(key) || n.tags.contains(key)
                    || n.intro != null && n.intro.contains(key)) {
                out.add(n);
            }
        }
        return byVisits(out);
    }

    private static List<Object> authors(Store s, String key) {
        List<Object> out = new ArrayList<>();
        for (Store.User u : s.users) {
            if (u.isAuthor == 1 && !key.isEmpty() && u.name.contains(key)) {
                Map<String, Object> v = Views.user(s, u);
                out.add(put(v, "author", u.name, "authorid", u.uid, "intro", u.intro == null ? "" : u.intro));
            }
        }
        return out;
    }

    /** Search tags: each category (tagtype 1, its sortid as key) and each book tag (tagtype 2, a number as key). */
    static List<Object> tags(Store s) {
        List<Object> out = new ArrayList<>();
        for (Store.Category c : s.categories) out.add(map("tagname", c.sortname, "searchkey", c.sortid, "tagtype", 1, "id", c.sortid));
        List<String> names = tagNames(s);
        for (int i = 0; i < names.size(); i++) out.add(map("tagname", names.get(i), "searchkey", i + 1, "tagtype", 2, "id", i + 1));
        return out;
    }

    static List<String> tagNames(Store s) {
        Set<String> seen = new LinkedHashSet<>();
        for (Store.Novel n : s.novels) seen.addAll(n.tags);
        return new ArrayList<>(seen);
    }

    /** Whether a novel has one of the search keys: tag numbers or names (tagtype 2), else category ids or names. */
    static boolean tagged(Store s, Store.Novel n, String keys, int tagtype) {
        List<String> names = tagNames(s);
        Store.Category c = s.category(n.sortid);
        for (String k : keys.split("[,\\s]+")) {
            if (k.isEmpty()) continue;
            boolean numeric = k.matches("\\d+");
            int id = numeric ? Integer.parseInt(k) : 0;
            if (tagtype == 2 || !numeric && !(c != null && c.sortname.equals(k))) {
                String name = numeric ? (id >= 1 && id <= names.size() ? names.get(id - 1) : "") : k;
                if (n.tags.contains(name)) return true;
            } else if (numeric ? n.sortid == id : c != null && c.sortname.equals(k)) {
                return true;
            }
        }
        return false;
    }

    /** Readers who rewarded the book, by the sum they gave. */
    static List<Object> fans(Store s, int bookId) {
        Map<Integer, Double> sums = new LinkedHashMap<>();
        for (Store.Reward w : s.rewardLog) if (w.bookId == bookId) sums.merge(w.uid, w.amount, Double::sum);
        List<Map.Entry<Integer, Double>> sorted = new ArrayList<>(sums.entrySet());
        sorted.sort(Map.Entry.<Integer, Double>comparingByValue().reversed());
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Integer, Double> e : sorted) {
            Store.User u = s.user(e.getKey());
            if (u != null) out.add(put(Views.user(s, u), "money", e.getValue(), "amount", e.getValue()));
        }
        return out;
    }

    /** A feed's modules (home, zone, free, end or vip), from the store's modules, their books taken from the given ones. */
    private static List<Object> feed(Req r, String page, List<Store.Novel> books) {
        Store.User u = r.user();
        List<Object> modules = new ArrayList<>();
        for (Store.Module m : r.store.modules) {
            if (!m.on.isEmpty() && !m.on.contains(page)) continue;
            List<Map<String, Object>> items = new ArrayList<>();
            if (m.books.equals("specials")) {
                for (Store.Special s : r.store.specials) {
                    List<Store.Novel> in = new ArrayList<>(novels(r.store, s.bookIds));
                    in.retainAll(books);
                    if (!in.isEmpty()) modules.add(module(m, s.id, s.title, items(r.store, in, u)));
                }
                continue;
            } else if (m.books.equals("banners")) {
                for (Store.Banner b : r.store.banners) {
                    Store.Novel n = r.store.novel(b.bookId);
                    if (b.type != 1) items.add(link(r.store, b));
                    else if (n != null && books.contains(n)) items.add(put(Views.novel(r.store, n, u), "image", r.store.url(b.image), "title", b.title, "type", 1));
                }
            } else if (m.books.isEmpty()) {
                for (Store.Banner b : m.links) items.add(link(r.store, b));
            } else {
                List<Store.Novel> in = m.books.equals("fresh") ? sort(books, "lastupdate", "") : byVisits(books);
                if (m.books.equals("discount")) in.retainAll(MoreApi.discounted(r.store));
                items = items(r.store, in.subList(0, m.size > 0 ? Math.min(m.size, in.size()) : in.size()), u);
                for (int i = 0; m.books.equals("discount") && i < items.size(); i++) {
                    int price = ShopApi.price(ShopApi.unbought(r.store, in.get(i), null, null));
                    items.get(i).put("discount", map("discount", Shape.text(MoreApi.ONE_BOOK / 10.0), "original", price,
                            "present", MoreApi.newPrice(price)));
                }
            }
            if (!items.isEmpty()) modules.add(module(m, m.hid, m.title, items));
        }
        return modules;
    }

    private static Map<String, Object> module(Store.Module m, int hid, String title, List<Map<String, Object>> items) {
        return map("style", m.style, "hid", hid, "title", title, "type", m.type, "is_more", m.isMore, "content", "", "image", "",
                "jump", m.jump, "jump_title", m.jumpTitle, "endtime", m.days > 0 ? String.valueOf(Store.now() + 86400L * m.days) : "",
                "arr", List.of(map("hid", hid, "title", title, "type", 1, "data", items)));
    }

    /** A banner or module entry that opens what its type names. */
    private static Map<String, Object> link(Store s, Store.Banner b) {
        return map("type", b.type, "linkid", b.linkid, "linkname", b.title, "title", b.title, "image", s.url(b.image));
    }

    private static List<Map<String, Object>> items(Store s, List<Store.Novel> books, Store.User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Novel n : books) out.add(put(Views.novel(s, n, u), "type", 1, "entrytime", String.valueOf(n.postdate)));
        return out;
    }

    static Store.Activity activity(Store s, int id) {
        for (Store.Activity a : s.activities) if (a.id == id) return a;
        return null;
    }

    static Set<Integer> entries(Store s, Store.Activity a) {
        return s.joined.computeIfAbsent(a.id, k -> new LinkedHashSet<>(a.bookIds));
    }

    private static Map<String, Object> activity(Store s, Store.Activity a) {
        String img = s.url("img/activity-" + a.id + ".png");
        return map("hid", a.id, "id", a.id, "title", a.title, "image", img, "url", "", "status", a.end > Store.now() ? "1" : "2",
                "starttime", "" + a.start, "endtime", "" + a.end, "booknum", entries(s, a).size());
    }

    static Store.Special special(Store s, int id) {
        for (Store.Special p : s.specials) if (p.id == id) return p;
        return null;
    }

    private static Map<String, Object> special(Store s, Store.Special p) {
        String img = s.url("img/special-" + p.id + ".png");
        return map("tid", p.id, "id", p.id, "cid", p.id, "nname", p.title, "title", p.title, "image", img,
                "booknum", p.bookIds.size(), "isnew", "0", "uid", "");
    }

    private static Map<String, Object> mark(Store s, Store.Mark m, Store.User u) {
        Store.Chapter c = s.chapter(m.chapterId);
        return map("markid", m.id, "bookid", m.bookId, "chapterid", m.chapterId, "chapterName", c == null ? "" : c.name,
                "intro", m.intro, "progress", m.progress, "userid", String.valueOf(u.uid));
    }

    /** The details page of a novel: the novel, its audio version, and what the user has of it. */
    static Map<String, Object> details(Store s, Store.Novel n, Store.User u) {
        Map<String, Object> v = Views.novel(s, n, u);
        Store.Sound sound = s.soundOfNovel(n.id);
        boolean hasVip = false, all = u != null;
        for (Store.Chapter c : n.chapters) {
            if (c.isvip == 1) {
                hasVip = true;
                all &= u != null && u.bought.contains(c.id);
            }
        }
        List<Object> soundBtns = new ArrayList<>();
        if (sound != null) {
            Store.SoundChapter last = sound.chapters.isEmpty() ? null : sound.chapters.get(sound.chapters.size() - 1);
            soundBtns.add(map("title", sound.name, "soundType", 1, "soundId", sound.id, "cover", s.url("img/sound-" + sound.id + ".png"),
                    "lastchapter", last == null ? "" : last.name));
        }
        return put(v, "soundBtn", sound != null, "soundId", sound == null ? 0 : sound.id,
                "lastSoundChapter", soundBtns.isEmpty() ? "" : ((Map<?, ?>) soundBtns.get(0)).get("lastchapter"),
                "soundBtnList", soundBtns, "givenFreeBtn", false, "givenFreeDiscount", "",
                "isBuyAll", hasVip && all, "hasvip", hasVip, "bookDiscount", n.fullflag == 1 ? "8" : "",
                "inMonthLibrary", n.isvip, "monthlyTime", u == null ? "0" : String.valueOf(u.vipEnd), "reviewsnum", s.commentsOf(n.id).size(),
                "showTipType", 0, "copyrightInfo", List.of());
    }

    /** A chapter to read: its text when the user may read it, else its opening (a preview), its price and the user's balance. */
    static Map<String, Object> chapterContent(Store s, Store.Novel n, Store.Chapter c, Store.User u) {
        int i = n.chapters.indexOf(c);
        boolean readable = s.canRead(u, n, c);
        Map<String, Object> v = Views.novel(s, n, u);
        v.putAll(Views.chapter(s, n, c, u));
        boolean marked = false;
        if (u != null) for (Store.Mark m : u.marks) marked |= m.chapterId == c.id;
        return put(v, "content", readable ? c.content : preview(c.content), "isbuy", readable ? 1 : 0, "saleprice", c.price,
                "egold", u == null ? "0" : Shape.text(u.egold), "luckymoney", u == null ? "0" : Shape.text(u.readCoin),
                "next", i + 1 < n.chapters.size() ? n.chapters.get(i + 1).id : 0, "prev", i > 0 ? n.chapters.get(i - 1).id : 0,
                "nextChapterId", i + 1 < n.chapters.size() ? n.chapters.get(i + 1).id : 0, "preChapterId", i > 0 ? n.chapters.get(i - 1).id : 0,
                "isMark", marked ? 1 : 0, "vipPayPrice", c.price, "vipDiscount", "", "hasCards", !ShopApi.coupons(s, u, 1).isEmpty(),
                "articledisplay", n.display, "agentid", 0, "notice", c.notice == null ? "" : c.notice);
    }

    /** The opening of a chapter: its first paragraph, or the first half of a text of one paragraph. */
    static String preview(String text) {
        int end = text.indexOf('\n');
        return text.substring(0, end < 0 ? text.length() / 2 : end);
    }
}
