/*
 * Part of the backend stand-in (stubs/server): the app's real backend can't be had, so this
 * in-process server answers net.Api on 127.0.0.1. Handlers, keyed by Api method name, for audio
 * books: the listen home, lists, details, catalogue, chapter audio (a silent WAV this server
 * makes), purchases, the listen shelf, likes and rewards.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubs.server.Reply.fail;
import static stubs.server.Reply.map;
import static stubs.server.Reply.ok;
import static stubs.server.Reply.put;

final class AudioApi {

    private AudioApi() {
    }

    static void register(Map<String, Handler> h) {
        // ---- listen home and lists (isdie is the group's layout: 2 a grid of three, 6 a grid of two)
        Handler home = r -> {
            List<Object> lunbo = new ArrayList<>();
            for (Store.Sound s : r.store.sounds) lunbo.add(map("image", r.store.url("img/sound-banner-" + s.id + ".png"), "lid", s.id));
            List<Object> groups = new ArrayList<>();
            groups.add(map("id", "1", "nname", "热门有声书", "isdie", "2", "type", "1", "data", sounds(r, byVisits(r.store.sounds))));
            List<Store.Sound> done = new ArrayList<>();
            for (Store.Sound s : r.store.sounds) if (s.fullflag == 1) done.add(s);
            if (!done.isEmpty()) groups.add(map("id", "2", "nname", "完结有声书", "isdie", "6", "type", "1", "data", sounds(r, done)));
            return ok(map("date", groups, "lunbo", lunbo));
        };
        h.put("getListenBookSerialization", home);
        h.put("getListenBookEnd", home);
        Handler list = r -> {
            List<Store.Sound> out = new ArrayList<>();
            for (Store.Sound s : r.store.sounds) {
                if (r.num("typeid") > 0 && s.sortid != r.num("typeid")) continue;
                if (r.has("isend") && r.num("isend") > 0 && s.fullflag != r.num("isend") - 1) continue;
                out.add(s);
            }
            List<Object> page = sounds(r, r.page(byVisits(out)));
            // the lists' rows name their state in words (ListenBookStackRoomAdapter's badge)
            for (Object o : page) put(cast(o), "status", (int) cast(o).get("fullflag") == 1 ? "完结" : "连载");
            return put(ok(page), "list", page);
        };
        h.put("getListenBookStackRoom", list);
        h.put("getListenBookTypeList", list);
        h.put("getYsTjMore", list);
        h.put("getListenBookSerializationByq", list);
        h.put("getBySoundList", list);
        h.put("getListenBookAudition", r -> {
            List<Object> out = sounds(r, r.page(byVisits(r.store.sounds)));
            for (Object o : out) put(cast(o), "imgWidth", 16, "imgHight", 16);
            return ok(out);
        });
        h.put("getBySoundRecommend", r -> ok(map("newX", sounds(r, r.store.sounds), "weekvisit", sounds(r, byVisits(r.store.sounds)))));

        // ---- details, catalogue and chapters
        h.put("getListenBookDetailsInfo", r -> {
            Store.Sound s = r.store.sound(r.num("soundId"));
            if (s == null) return fail("有声书不存在");
            s.visits++;
            Store.User u = r.user();
            Map<String, Object> v = Views.sound(r.store, s, u);
            int collected = 0;
            for (Store.User x : r.store.users) if (r.store.onListenShelf(x, s.id)) collected++;
            boolean liked = u != null && u.likedSounds.contains(s.id);
            if (u != null) for (Store.SoundChapter c : s.chapters) liked |= u.likedSoundChapters.contains(c.id);
            Store.SoundChapter first = s.chapters.isEmpty() ? null : s.chapters.get(0);
            return ok(put(v, "collectionNum", collected, "isLike", liked, "chapterId", first == null ? 0 : first.id,
                    "chapterName", first == null ? "" : first.name, "vipMemberToDate", 0, "monthlyBookToDate", 0,
                    "monthlyToDate", 0, "monthpassToDate", 0, "isVipPass", false, "isVipMonth", false));
        });
        h.put("getNewListenBookCatalog", r -> {
            Store.Sound s = r.store.sound(r.num("soundId"));
            if (s == null) return fail("有声书不存在");
            Store.User u = r.user();
            List<Object> out = new ArrayList<>();
            for (Store.SoundChapter c : s.chapters) out.add(Views.soundChapter(r.store, s, c, u));
            return ok(map("chapterlist", out, "updTimeStamp", Store.now(), "isVipMonthBuy", false, "isVipMonthPass", false,
                    "monthlyToDate", 0, "monthpassToDate", 0));
        });
        h.put("getListenBookChapterInfo", r -> {
            Store.Sound s = r.store.sound(r.num("soundId"));
            // Chapter 0 is the screen's first request: the book's first chapter.
            Store.SoundChapter c = r.num("chapterId") == 0 && s != null && !s.chapters.isEmpty() ? s.chapters.get(0)
                    : r.store.soundChapter(r.num("chapterId"));
            if (s == null || c == null || !s.chapters.contains(c)) return fail("章节不存在");
            Store.User u = r.user();
            Map<String, Object> v = Views.soundChapter(r.store, s, c, u);
            boolean open = c.isvip == 0 || Shape.truth(v.get("isBuy")) || r.store.isVip(u);
            if (!open) v.put("url", "");
            return ok(put(v, "isBuy", open, "soundImage", r.store.url("img/sound-" + s.id + ".png"), "soundName", s.name,
                    "isVipMember", r.store.isVip(u), "inVipLibrary", false, "audiomonthly", 0, "fullsoundlisten", 0));
        });
        h.put("getListenCommentSoundInfo", r -> {
            Store.Sound s = r.store.sound(r.num("soundId"));
            return s == null ? fail("有声书不存在") : ok(Views.sound(r.store, s, r.user()));
        });

        // ---- purchases
        Handler buy = r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            Store.Sound s = r.store.sound(r.num("linkid"));
            if (s == null) return fail("有声书不存在");
            List<Integer> ids = BookApi.ids(r.str("cid"));
            int price = 0;
            List<Store.SoundChapter> left = new ArrayList<>();
            for (Store.SoundChapter c : s.chapters) {
                if (ids.contains(c.id) && c.isvip == 1 && !u.bought.contains(c.id) && !u.fullSounds.contains(s.id)) {
                    left.add(c);
                    price += c.price;
                }
            }
            if (left.isEmpty()) return ok("已购买", null);
            if (!r.store.spend(u, price, "购买《" + s.name + "》", left.size() == 1 ? left.get(0).name : null)) {
                return fail(Reply.TOO_FEW_COINS, "虫币余额不足，请充值");
            }
            for (Store.SoundChapter c : left) u.bought.add(c.id);
            return ok("购买成功", null);
        };
        h.put("buyListenChapter", buy);
        h.put("catalogBuyAll", buy);
        h.put("buyFullSound", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            Store.Sound s = r.store.sound(r.num("soundId"));
            if (s == null) return fail("有声书不存在");
            if (u.fullSounds.contains(s.id)) return ok("已购买", null);
            if (!r.store.spend(u, s.price, "全本购买《" + s.name + "》", null)) return fail(Reply.TOO_FEW_COINS, "虫币余额不足，请充值");
            u.fullSounds.add(s.id);
            return ok("购买成功", null);
        });
        h.put("checkFullBuy", r -> {
            Store.Sound s = r.store.sound(r.num("soundId"));
            if (s == null) return fail("有声书不存在");
            Store.User u = r.user();
            return ok(map("isBuyFull", u != null && u.fullSounds.contains(s.id), "isFull", s.fullflag == 1, "discount", ""));
        });
        h.put("soundFullPrice", r -> {
            Store.Sound s = r.store.sound(r.num("soundId"));
            if (s == null) return fail("有声书不存在");
            int original = 0;
            for (Store.SoundChapter c : s.chapters) original += c.price;
            return ok(map("fullBookOriginalPrice", String.valueOf(original), "fullBookPrice", String.valueOf(s.price),
                    "vipFullBookPrice", String.valueOf(s.price), "vipTime", ""));
        });

        // ---- listen shelf, likes and rewards
        h.put("listenCollection", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            Store.Sound s = r.store.sound(r.num("soundId"));
            if (s == null) return fail("有声书不存在");
            if ("2".equals(r.str("type"))) {
                if (u.listenShelf.removeIf(x -> x.id == s.id)) {
                    Store.Shelved gone = new Store.Shelved();
                    gone.id = s.id;
                    gone.time = Store.now();
                    u.removedListenShelf.add(gone);
                }
                return ok("已取消收藏", null);
            }
            if (!r.store.onListenShelf(u, s.id)) {
                Store.Shelved x = new Store.Shelved();
                x.id = s.id;
                x.time = Store.now();
                u.listenShelf.add(0, x);
            }
            return ok("收藏成功", null);
        });
        h.put("getListenCollection", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            long since = r.num("lastupdate");
            List<Object> out = new ArrayList<>();
            long max = since;
            for (Store.Shelved x : u.listenShelf) {
                Store.Sound s = r.store.sound(x.id);
                if (s == null) continue;
                out.add(put(Views.sound(r.store, s, u), "caseTime", Store.date(x.time), "showUpdate", "false",
                        "updateTime", Store.date(x.time)));
                max = Math.max(max, x.time);
            }
            List<Object> del = new ArrayList<>();
            for (Store.Shelved x : u.removedListenShelf) if (x.time > since) del.add(x.id);
            return ok(map("sounddata", r.page(out), "deldata", del, "maxtime", max));
        });
        h.put("listenZan", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            Store.Sound s = r.store.sound(r.num("soundId"));
            // chapter 0 is a like of the audio book itself
            int chapterId = r.num("chapterId");
            Store.SoundChapter c = chapterId == 0 ? null : r.store.soundChapter(chapterId);
            if (s == null || chapterId != 0 && c == null) return fail("章节不存在");
            if (!(c == null ? u.likedSounds.add(s.id) : u.likedSoundChapters.add(c.id))) return fail("已经点过赞了");
            if (c != null) c.likes++;
            s.likes++;
            return ok("点赞成功", null);
        });
        h.put("listenReward", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            Store.Sound s = r.store.sound(r.num("soundId"));
            if (s == null) return fail("有声书不存在");
            int count = ShopApi.giftPrice(r.num("rid")) * r.num("count");
            if (count <= 0) return fail("请选择打赏数额");
            if (!r.store.spend(u, count, "打赏《" + s.name + "》", null)) return fail(Reply.TOO_FEW_COINS, "虫币余额不足");
            s.rewards += count;
            ShopApi.reward(r, u, s.id, count);
            return ok("打赏成功", map("rewardNum", s.rewards));
        });
    }

    private static List<Store.Sound> byVisits(List<Store.Sound> in) {
        List<Store.Sound> out = new ArrayList<>(in);
        out.sort(Comparator.<Store.Sound>comparingInt(s -> s.visits).reversed());
        return out;
    }

    private static List<Object> sounds(Req r, List<Store.Sound> in) {
        List<Object> out = new ArrayList<>();
        for (Store.Sound s : in) out.add(Views.sound(r.store, s, r.user()));
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }
}
