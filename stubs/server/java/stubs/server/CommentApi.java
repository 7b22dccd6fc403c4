/*
 * Part of the backend stand-in (stubs/server): the app's real backend can't be had, so this
 * in-process server answers net.Api on 127.0.0.1. Handlers, keyed by Api method name, for book,
 * chapter and audio-book comments, replies and likes, an author's comment management, reports,
 * message news and customer-support tickets.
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

final class CommentApi {

    /** The stand-in's support staff: messages from uid 0 are the service's answers. */
    static final String SUPPORT = "客服";
    /** The reader-effect tags, readertype 1 to 4. */
    static final String[] READER_EFFECTS = {"熬夜追更", "笑出声", "泪目", "意难平"};
    /** The question types a ticket's boxes offer (ContactManagerActivity), by the codes 0 to 6 it sends. */
    static final String[] ISSUE_TYPES = {"充值问题", "手机绑定", "内容审核", "征文活动", "修改信息", "音频出版", "其他问题"};

    private CommentApi() {
    }

    static void register(Map<String, Handler> h) {
        // ---- book and chapter comments
        Handler list = r -> {
            int bookId = r.num("articleid");
            int chapterId = r.num("chapterId");
            List<Store.Comment> cs = new ArrayList<>();
            for (Store.Comment c : r.store.commentsOf(bookId)) {
                if (chapterId != 0 && c.chapterId != chapterId) continue;
                if ("1".equals(r.str("type")) && c.isgood == 0) continue;
                cs.add(c);
            }
            cs.sort(Comparator.<Store.Comment>comparingInt(c -> c.istop).thenComparingLong(c -> c.time).reversed());
            // No editor's recommendation or admin notice is pinned above the comments here.
            return ok(map("data", Views.comments(r.store, r.page(cs), r.user()), "count", cs.size(), "recommandData", null,
                    "adminNoticeData", null));
        };
        h.put("getAllComment", list);
        h.put("getChapterAllComment", list);
        Handler send = r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            Store.Novel n = r.store.novel(r.num("articleId"));
            if (n == null) return fail("书籍不存在");
            String text = r.str("content").trim();
            if (text.isEmpty()) return fail("评论内容不能为空");
            Store.Comment c = r.store.addComment(u, text);
            c.bookId = n.id;
            c.chapterId = r.num("chapterId");
            c.readerType = r.num("readertype");
            return ok("评论成功", Views.comment(r.store, c, u));
        };
        h.put("sendNovelComment", send);
        h.put("sendNovelChapterComment", send);
        h.put("sendNovelCommentWithReaderType", send);
        // The reader-effect tags a comment may carry (readertype = index + 1), and a book's count of each.
        h.put("getReadEffectData", r -> {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < READER_EFFECTS.length; i++) out.add(map("type", i + 1, "name", READER_EFFECTS[i]));
            return ok(map("type", out));
        });
        h.put("getReadEffectList", r -> {
            int[] counts = new int[READER_EFFECTS.length];
            for (Store.Comment c : r.store.commentsOf(r.num("articleid"))) {
                if (c.readerType >= 1 && c.readerType <= counts.length) counts[c.readerType - 1]++;
            }
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < counts.length; i++) out.add(map("name", READER_EFFECTS[i], "num", String.valueOf(counts[i])));
            return ok(map("statistics", out));
        });
        h.put("sendRedPacketComment", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            Store.Novel n = r.store.novel(r.num("aid"));
            if (n == null || r.str("posttext").trim().isEmpty()) return fail("评论内容不能为空");
            r.store.addComment(u, r.str("posttext").trim()).bookId = n.id;
            return ok("评论成功", null);
        });
        h.put("reviewComment", r -> reply(r, r.num("topicId")));
        h.put("getBookCommentDetails", r -> details(r, r.num("topicId")));
        Handler like = r -> like(r, r.num("id", "tid", "soundCid"));
        h.put("commentZan", like);
        h.put("addZan", like);
        h.put("commentDetailsZan", like);
        h.put("getGoodCommentList", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Comment c : r.store.comments) {
                if (c.uid == r.num("uid") && c.isgood == 1) out.add(Views.comment(r.store, c, null));
            }
            return ok(map("commentData", out));
        });
        h.put("getNovelCommentMark", r -> mine(r, false));
        h.put("getSoundCommentMark", r -> mine(r, true));

        // ---- audio-book comments
        h.put("getListenBookDetailsComment", r -> {
            List<Store.Comment> cs = new ArrayList<>(r.store.commentsOfSound(r.num("soundId")));
            cs.sort(Comparator.<Store.Comment>comparingLong(c -> c.time).reversed());
            return ok(map("data", Views.comments(r.store, r.page(cs), r.user()), "count", String.valueOf(cs.size())));
        });
        h.put("listenSendComment", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            if (r.store.sound(r.num("soundId")) == null) return fail("有声书不存在");
            String text = r.str("content").trim();
            if (text.isEmpty()) return fail("评论内容不能为空");
            Store.Comment c = r.store.addComment(u, text);
            c.soundId = r.num("soundId");
            c.soundChapterId = r.num("chapterId");
            return ok("评论成功", Views.comment(r.store, c, u));
        });
        h.put("listenSendReplyComment", r -> reply(r, r.num("topicId")));
        h.put("listenCommentDetails", r -> details(r, r.num("topicId")));
        h.put("listenCommentZan", like);
        h.put("listenCommentDetailsZan", like);

        // ---- an author's comment management (the tids are comment ids)
        h.put("commentChangeTop", r -> {
            for (Store.Comment c : comments(r)) c.istop = r.num("istop");
            return ok(r.num("istop") == 1 ? "已置顶" : "已取消置顶", null);
        });
        h.put("commentChangeEssence", r -> {
            for (Store.Comment c : comments(r)) c.isgood = r.num("isgood");
            return ok(r.num("isgood") == 1 ? "已设为精华" : "已取消精华", null);
        });
        h.put("commentDel", r -> {
            for (Store.Comment c : comments(r)) {
                r.store.comments.remove(c);
                r.store.comments.removeIf(x -> x.parentId == c.id);
            }
            return ok("已删除", null);
        });
        h.put("commentGiveReadCoin", r -> {
            Store.User author = r.user();
            if (author == null) return Reply.signIn();
            Store.Novel n = r.store.novel(r.num("aid"));
            if (n == null || n.authorId != author.uid) return fail("只能给自己作品的评论赠送");
            List<Store.Comment> cs = comments(r);
            int each = 5;
            if (!r.store.spend(author, each * cs.size(), "赠送阅读币", null)) return fail(Reply.TOO_FEW_COINS, "虫币余额不足");
            for (Store.Comment c : cs) {
                Store.User to = r.store.user(c.uid);
                if (to == null) continue;
                to.readCoin += each;
                r.store.ledger(to, "readCoin", each, "作者赠送", null);
            }
            return ok("赠送成功", null);
        });

        // ---- reports
        Handler report = r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            Store.Report p = new Store.Report();
            p.id = r.store.newId();
            p.uid = u.uid;
            p.target = r.str("aid") + (r.has("cid") ? "/" + r.str("cid") : "");
            p.type = r.num("type");
            p.content = r.str("content");
            p.images.addAll(r.all("copy_attachment[]"));
            p.time = Store.now();
            if (p.target.isEmpty()) return fail("举报对象不存在");
            r.store.reports.add(p);
            return ok("举报已提交，我们会尽快处理", null);
        };
        h.put("juBao", report);
        h.put("reportContent", report);
        h.put("reportPlagiarism", report);
        h.put("getReport", r -> {
            Store.Novel n = r.store.novel(r.num("aid"));
            if (n == null) return fail("书籍不存在");
            int used = 0;
            for (Store.Report p : r.store.reports) if (p.uid == r.num("uid") && p.time > Store.now() - 86400) used++;
            return ok(map("article", map("articlename", n.name, "author", r.store.authorName(n)),
                    "reportOne", map("name", "内容举报", "explain", "请选择违规类型", "type", reasons()),
                    "reportTwo", map("name", "抄袭举报", "explain", "请提供原作链接和截图", "url", r.store.url("page/help")),
                    "reportThree", map("name", "侵权举报", "explain", "", "reportRemaining", String.valueOf(Math.max(0, 5 - used)),
                            "tipsOne", "每日最多举报5次", "tipsTwo", "", "url", r.store.url("page/help"))));
        });
        h.put("getReportComment", r -> ok(reasons()));
        h.put("getReportUser", r -> ok(reasons()));

        // ---- message news
        h.put("getNovelCommentNews", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            List<Object> out = new ArrayList<>();
            for (Store.Comment c : r.store.comments) {
                Store.Comment parent = r.store.comment(c.parentId);
                if (parent == null || parent.uid != u.uid || c.uid == u.uid) continue;
                Map<String, Object> v = Views.comment(r.store, c, u);
                Store.User from = r.store.user(c.uid);
                out.add(0, put(v, "fromId", c.uid, "fromName", from == null ? "" : from.name, "postText", c.text,
                        "topicId", parent.id, "articleId", parent.bookId, "messageType", 1, "isRead", u.readReplies.contains(c.id) ? 1 : 0));
            }
            return ok(map("data", r.page(out)));
        });
        h.put("getNovelReWardNews", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            List<Object> out = new ArrayList<>();
            for (Store.Reward w : r.store.rewardLog) {
                Store.Novel n = r.store.novel(w.bookId);
                Store.User from = r.store.user(w.uid);
                if (n == null || n.authorId != u.uid || from == null) continue;
                Map<String, Object> v = Views.novel(r.store, n, u);
                out.add(put(v, "fromId", from.uid, "fromName", from.name, "poster", from.name, "avatar", r.store.url("img/avatar-" + from.uid + ".png"),
                        "content", "打赏了" + Shape.text(w.amount) + "虫币", "postText", "打赏了" + Shape.text(w.amount) + "虫币",
                        "postTime", Store.date(w.time), "articleId", n.id, "messageType", 2));
            }
            return ok(map("data", r.page(out)));
        });
        h.put("getSystemNews", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            List<Object> out = new ArrayList<>();
            for (Store.Notice n : r.store.notices) {
                out.add(map("id", n.id, "messageid", n.id, "title", n.title, "content", n.text, "aContent", n.text,
                        "postTime", Store.date(n.time), "url", "", "isRead", u.readNotices.contains(n.id) ? 1 : 0,
                        "normalStartStr", "", "normalEndStr", ""));
            }
            return ok(map("data", r.page(out)));
        });
        h.put("readSystemNews", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            // type 0 is a ticket's chat (workId): it reads no system news.
            if (r.num("type") == 0) return ok(null);
            for (Store.Notice n : r.store.notices) u.readNotices.add(n.id);
            return ok(null);
        });

        // ---- customer-support tickets
        h.put("getContactManager", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            if (r.str("title").trim().isEmpty() || r.str("content").trim().isEmpty()) return fail("请填写标题和问题描述");
            Store.Work w = new Store.Work();
            w.id = r.store.newId();
            w.uid = u.uid;
            w.issueType = r.str("issueType");
            w.title = r.str("title").trim();
            w.content = r.str("content").trim();
            for (String f : r.files) w.images.add(r.store.url("img/upload-" + f.hashCode() + ".png"));
            w.time = Store.now();
            r.store.works.add(0, w);
            return ok("提交成功，客服会尽快回复", map("workId", w.id));
        });
        h.put("getWorkList", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            List<Object> out = new ArrayList<>();
            for (Store.Work w : r.store.works) {
                if (w.uid != u.uid) continue;
                List<String> types = new ArrayList<>();
                for (String code : w.issueType.split(",")) if (code.matches("[0-6]")) types.add(ISSUE_TYPES[Integer.parseInt(code)]);
                out.add(map("workId", w.id, "title", w.title, "content", w.content, "status", w.status, "issueTypeName", String.join("、", types),
                        "lastupdate", Store.date(w.messages.isEmpty() ? w.time : w.messages.get(w.messages.size() - 1).time), "isRead", 1));
            }
            return ok(map("data", r.page(out)));
        });
        h.put("getMessageWorkDetails", r -> {
            Store.Work w = work(r);
            if (w == null) return fail("工单不存在");
            return ok(map("title", w.title, "content", w.content, "issueType", w.issueType, "imgs", w.images, "status", w.status));
        });
        h.put("getMessageWorksDetails", r -> {
            Store.Work w = work(r);
            if (w == null) return fail("工单不存在");
            List<Object> out = new ArrayList<>();
            for (Store.WorkMessage m : w.messages) out.add(message(r.store, w, m));
            return ok(out);
        });
        Handler say = r -> {
            Store.User u = r.store.user(r.num("uid"));
            Store.Work w = work(r);
            if (u == null || w == null || w.uid != u.uid) return fail("工单不存在");
            if (w.status == 1) return fail("工单已关闭");
            Store.WorkMessage m = new Store.WorkMessage();
            m.id = r.store.newId();
            m.fromId = u.uid;
            m.content = r.str("content");
            if (!r.files.isEmpty()) m.image = r.store.url("img/upload-" + r.files.get(0).hashCode() + ".png");
            if (m.content.trim().isEmpty() && m.image == null) return fail("消息不能为空");
            m.time = Store.now();
            w.messages.add(m);
            return ok("发送成功", message(r.store, w, m));
        };
        h.put("workSendMsg", say);
        h.put("workSendImgMsg", say);
        h.put("changeWorkStatus", r -> {
            Store.Work w = work(r);
            if (w == null || w.uid != r.num("uid")) return fail("工单不存在");
            w.status = r.num("status");
            return ok(w.status == 1 ? "工单已关闭" : "工单已重新打开", null);
        });
    }

    private static Map<String, Object> reply(Req r, int topicId) {
        Store.User u = r.user();
        if (u == null) return Reply.signIn();
        Store.Comment parent = r.store.comment(topicId);
        if (parent == null) return fail("评论不存在");
        String text = r.str("content").trim();
        if (text.isEmpty()) return fail("回复内容不能为空");
        Store.Comment c = r.store.addComment(u, text);
        c.parentId = parent.id;
        c.bookId = parent.bookId;
        c.soundId = parent.soundId;
        c.toUid = r.num("toUserId") != 0 ? r.num("toUserId") : parent.uid;
        return ok("回复成功", Views.comment(r.store, c, u));
    }

    private static Map<String, Object> details(Req r, int topicId) {
        Store.Comment c = r.store.comment(topicId);
        if (c == null) return fail("评论不存在");
        Store.User u = r.user();
        if (u != null && u.uid == c.uid) for (Store.Comment x : r.store.replies(c.id)) u.readReplies.add(x.id);
        return ok(map("topicData", Views.comment(r.store, c, u), "data", Views.comments(r.store, r.page(r.store.replies(c.id)), u)));
    }

    private static Map<String, Object> like(Req r, int id) {
        Store.User u = r.user();
        if (u == null) return Reply.signIn();
        Store.Comment c = r.store.comment(id);
        if (c == null) return fail("评论不存在");
        if (!c.likedBy.add(u.uid)) return fail("已经点过赞了");
        c.likes++;
        return ok("点赞成功", map("uplinks", c.likes));
    }

    private static Map<String, Object> mine(Req r, boolean sound) {
        Store.User u = r.user();
        if (u == null) return Reply.signIn();
        List<Object> out = new ArrayList<>();
        for (Store.Comment c : r.store.comments) {
            if (c.uid != u.uid || c.parentId != 0 || (c.soundId != 0) != sound) continue;
            Map<String, Object> v = Views.comment(r.store, c, u);
            if (sound) {
                Store.Sound s = r.store.sound(c.soundId);
                if (s != null) put(v, "articleId", s.id, "bookName", s.name, "bookImage", r.store.url("img/sound-" + s.id + ".png"));
            }
            out.add(0, v);
        }
        return ok(map("data", r.page(out)));
    }

    private static List<Store.Comment> comments(Req r) {
        List<Store.Comment> out = new ArrayList<>();
        for (int id : BookApi.ids(r.str("tids"))) {
            Store.Comment c = r.store.comment(id);
            if (c != null) out.add(c);
        }
        return out;
    }

    static List<Object> reasons() {
        List<Object> out = new ArrayList<>();
        String[] names = {"色情低俗", "政治敏感", "广告引流", "人身攻击", "其他"};
        for (int i = 0; i < names.length; i++) out.add(map("name", names[i], "type", String.valueOf(i + 1), "roundtype", "1", "id", i + 1));
        return out;
    }

    private static Store.Work work(Req r) {
        for (Store.Work w : r.store.works) if (w.id == r.num("workId")) return w;
        return null;
    }

    private static Map<String, Object> message(Store s, Store.Work w, Store.WorkMessage m) {
        Store.User from = s.user(m.fromId);
        return map("messageid", m.id, "workid", w.id, "title", w.title, "content", m.content, "image", m.image == null ? "" : m.image,
                "messagetype", m.image == null ? 1 : 2, "cellType", m.image == null ? 0 : 1, "fromId", m.fromId,
                "fromName", from == null ? SUPPORT : from.name, "toId", m.fromId == w.uid ? 0 : w.uid, "toName", m.fromId == w.uid ? SUPPORT : "",
                "postTime", Store.date(m.time), "showTime", Store.date(m.time, "MM-dd HH:mm"));
    }
}
