/*
 * Part of the backend stand-in (stubs/server): the app's real backend can't be had, so this
 * in-process server answers net.Api on 127.0.0.1. Handlers, keyed by Api method name, for the
 * author side: applying, works and their settings, volumes, drafts and published chapters,
 * leaves, monthly figures, income and withdrawal, shelf and welfare lists, and the author forum
 * (the store's notices).
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.server.Reply.fail;
import static stubs.server.Reply.map;
import static stubs.server.Reply.ok;
import static stubs.server.Reply.put;

final class AuthorApi {

    /** The author's share of the rewards a work receives. */
    static final double AUTHOR_SHARE = 0.5;
    /** The default-cover templates (types 1 to 3) and fonts (types 1 to 3) an author picks from. */
    static final int COVER_TEMPLATES = 3;
    static final String[] COVER_FONTS = {"宋体", "黑体", "楷体"};
    /** Where made default covers live: img/default-cover-<bookId>-<template>-<font>-<title>.png. */
    static final String DEFAULT_COVER = "img/default-cover-";
    /** A work of this many words or more is put up for signing when it goes public. */
    static final int AUTO_SIGN_WORDS = 50000;

    private AuthorApi() {
    }

    static void register(Map<String, Handler> h) {
        h.put("applyAuthor", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            if (u.isAuthor == 1) return fail("你已经是作者了");
            if (r.str("nickname").trim().isEmpty() || r.str("realname").trim().isEmpty()) return fail("请填写笔名和真实姓名");
            if (!r.str("idcard").matches("\\d{17}[\\dXx]")) return fail("身份证号格式不正确");
            u.isAuthor = 1;
            u.name = r.str("nickname").trim();
            u.realname = r.str("realname").trim();
            u.idcard = r.str("idcard");
            u.email = r.str("email");
            u.qq = r.str("qq");
            return ok("申请成功", null);
        });

        // ---- works
        h.put("getAuthorWorks", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            List<Store.Novel> works = BookApi.worksOf(r.store, u);
            if ("1".equals(r.str("type"))) works = BookApi.flag(works, "1", false);
            if ("2".equals(r.str("type"))) works = BookApi.flag(works, "2", false);
            List<Store.Novel> page = r.page(works);
            List<Map<String, Object>> out = Views.novels(r.store, page, u);
            for (int i = 0; i < out.size(); i++) out.get(i).put("display", hidden(page.get(i)));
            return ok(map("data", out));
        });
        h.put("getAuthorWorksCount", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            int all = 0, end = 0, sign = 0, words = 0;
            for (Store.Novel n : BookApi.worksOf(r.store, u)) {
                all++;
                end += n.fullflag;
                sign += n.issign;
                words += (int) Shape.number(Views.novel(r.store, n, u).get("size"));
            }
            return ok(map("all", all, "end", end, "sign", sign, "writetime", words));
        });
        h.put("newAddNovel", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            if (u.isAuthor != 1) return fail("请先申请成为作者");
            String name = r.str("articlename").trim();
            if (name.isEmpty()) return fail("请输入书名");
            for (Store.Novel o : r.store.novels) if (o.name.equals(name)) return fail("书名已存在");
            if (r.store.category(r.num("sortid")) == null) return fail("请选择分类");
            Store.Novel n = new Store.Novel();
            n.id = r.store.newId();
            n.name = name;
            n.authorId = u.uid;
            n.sortid = r.num("sortid");
            n.intro = "";
            n.notice = "";
            n.postdate = Store.now();
            Store.Volume v = new Store.Volume();
            v.id = r.store.newId();
            v.name = "第一卷";
            n.volumes.add(v);
            r.store.novels.add(n);
            return ok("创建成功", map("articleid", String.valueOf(n.id)));
        });
        Handler types = r -> {
            List<Object> out = new ArrayList<>();
            for (int g = 1; g <= 2; g++) {
                List<Object> cats = new ArrayList<>();
                for (Store.Category c : r.store.categories) if (c.rgroup == g) cats.add(map("id", c.sortid, "name", c.sortname));
                out.add(map("id", g, "name", g == 1 ? "男频" : "女频", "next", List.of(map("name", "分类", "next", cats))));
            }
            return ok(out);
        };
        h.put("getAllType", types);
        h.put("editAllType", types);
        h.put("getAuthorWorksDetails", r -> {
            Store.Novel n = own(r, r.num("articleid"));
            return n == null ? fail("作品不存在") : ok(work(r.store, n));
        });
        h.put("changeBookName", r -> {
            Store.Novel n = own(r, r.num("bookId"));
            if (n == null) return fail("作品不存在");
            String name = r.str("bookName").trim();
            if (name.isEmpty()) return fail("请输入书名");
            n.name = name;
            return ok("修改成功", map("articlename", n.name, "reviewTitle_status", 0));
        });
        h.put("openOrHide", r -> {
            Store.Novel n = own(r, r.num("articleid"));
            if (n == null) return fail("作品不存在");
            n.display = r.num("display") == 1 ? 1 : 0;
            return ok(n.display == 1 ? "作品已公开" : "作品已隐藏", map("reviewHide_status", 0, "reviewPublic_status", 0, "display", hidden(n)));
        });
        Handler save = r -> {
            Store.Novel n = own(r, r.num("articleid"));
            if (n == null) return fail("作品不存在");
            if (r.has("sortid")) {
                if (r.store.category(r.num("sortid")) == null) return fail("分类不存在");
                n.sortid = r.num("sortid");
            }
            if (r.has("intro")) n.intro = r.str("intro");
            if (r.has("backupname")) n.backupname = r.str("backupname");
            if (r.has("recommandtext")) n.recommandtext = r.str("recommandtext");
            if (r.has("smlabel")) n.tags = new ArrayList<>(List.of(r.str("smlabel").split("[,，\\s]+")));
            if (r.has("notice")) n.notice = r.str("notice");
            if (r.has("nature1")) {
                // nature1 to nature6 are the ids of getFlow's tags (0 for none); the work keeps every one sent
                List<String> names = BookApi.tagNames(r.store), chosen = new ArrayList<>();
                for (int k = 1; k <= 6; k++) {
                    int id = r.num("nature" + k);
                    if (id > 0 && id <= names.size() && !chosen.contains(names.get(id - 1))) chosen.add(names.get(id - 1));
                }
                n.tags = chosen;
            }
            if (r.has("nextchaptertime")) n.nextchaptertime = r.num("nextchaptertime");
            return ok("保存成功", work(r.store, n));
        };
        for (String m : new String[]{"changeType", "changeIntroduce", "changeNotice", "changeFlow", "changeNextchaptertime"}) h.put(m, save);
        h.put("getFlow", r -> {
            List<Object> row = new ArrayList<>();
            int i = 0;
            for (Object t : BookApi.tags(r.store)) {
                Map<?, ?> tag = (Map<?, ?>) t;
                if (Shape.number(tag.get("tagtype")) == 2) row.add(map("id", String.valueOf(++i), "name", tag.get("tagname"), "select", false));
            }
            return ok(map("nature7", List.of(row)));
        });
        Handler cover = r -> {
            Store.Novel n = own(r, r.num("bookId"));
            if (n == null) return fail("作品不存在");
            String img = r.str("limage", "simage");
            if (img.isEmpty()) return fail("请上传封面");
            // a picture uploaded to the picture host (OssApi) is the cover itself
            n.image = r.store.uploads.containsKey(img) ? img : "img/cover-" + n.id + "-" + img.hashCode() + ".png";
            return ok("封面已更新", map("image", r.store.url(n.image), "reviewCover_status", 0));
        };
        for (String m : new String[]{"changeNovelImg", "saveBookImg", "saveBookImgAndSlide", "changeBookImg"}) h.put(m, cover);

        // ---- the default cover (SaveImgActivity): a template and a font make a cover of the title
        h.put("getDefaultCoverSelectBean", r -> {
            List<Object> covers = new ArrayList<>(), fonts = new ArrayList<>();
            for (int t = 1; t <= COVER_TEMPLATES; t++) covers.add(map("type", t, "url", r.store.url("img/template-" + t + ".png"), "select", false));
            for (int f = 0; f < COVER_FONTS.length; f++) fonts.add(map("type", String.valueOf(f + 1), "name", COVER_FONTS[f]));
            return ok(map("coverList", covers, "fontList", fonts));
        });
        h.put("createDefaultCover", r -> {
            Store.Novel n = own(r, r.num("bookId"));
            if (n == null) return fail("作品不存在");
            int type = r.num("covertype"), font = r.num("fonttype");
            if (type < 1 || type > COVER_TEMPLATES) return fail("请选择封面模板");
            if (font < 1 || font > COVER_FONTS.length) return fail("请选择字体类型");
            String drawn = type + "-" + font + "-" + Integer.toHexString((r.str("articlename") + "/" + r.str("author")).hashCode());
            return ok("生成成功", map("retUrl", r.store.url(DEFAULT_COVER + n.id + "-" + drawn + ".png"), "refreshCode", String.valueOf(r.store.newId())));
        });
        h.put("saveDefaultCover", r -> {
            Store.Novel n = own(r, r.num("bookId"));
            if (n == null) return fail("作品不存在");
            String made = r.store.url(DEFAULT_COVER), path = r.str("path");
            if (!path.startsWith(made + n.id + "-")) return fail("请生成封面图片");
            n.image = DEFAULT_COVER + path.substring(made.length());
            return ok("封面已更新", map("image", r.store.url(n.image)));
        });
        // ---- the cover's licence pictures (CommitCopyrightPicActivity)
        h.put("showSupplyCopyrightPic", r -> {
            Store.Novel n = own(r, r.num("bookId"));
            return n == null ? fail("作品不存在") : ok(coverReview(r.store, n));
        });
        h.put("commitCopyrightPic", r -> {
            Store.Novel n = own(r, r.num("bookId"));
            if (n == null) return fail("作品不存在");
            if (r.str("copyrightimage1").isEmpty()) return fail("请上传授权图");
            n.copyright1 = r.str("copyrightimage1");
            n.copyright2 = r.str("copyrightimage2");
            n.coverReview = 1;
            return ok("已提交审核", coverReview(r.store, n));
        });
        h.put("cancelCoverReview", r -> {
            Store.Novel n = own(r, r.num("bookId"));
            if (n == null) return fail("作品不存在");
            if (n.coverReview != 1) return fail("封面不在审核中");
            n.coverReview = 0;
            return ok("已取消审核", coverReview(r.store, n));
        });
        h.put("isAutoSign", r -> {
            Store.Novel n = own(r, r.num("articleid"));
            if (n == null) return fail("作品不存在");
            int words = (int) Shape.number(Views.novel(r.store, n, r.user()).get("size"));
            boolean auto = n.issign == 0 && words >= AUTO_SIGN_WORDS;
            return ok(map("autoSign", auto, "msg", auto ? "作品已超过五万字，公开发表后将自动申请签约" : ""));
        });
        h.put("getWorkSetting", r -> {
            Store.Novel n = own(r, r.num("articleid"));
            return n == null ? fail("作品不存在")
                    : ok(map("bookId", n.id, "uid", n.authorId, "novelBg", n.novelBg, "novelRole", n.novelRole, "novelOutline", n.novelOutline));
        });
        h.put("changeWorkSetting", r -> {
            Store.Novel n = own(r, r.num("articleid"));
            if (n == null) return fail("作品不存在");
            n.novelBg = r.str("novelBg");
            n.novelRole = r.str("novelRole");
            n.novelOutline = r.str("novelOutline");
            return ok("保存成功", null);
        });
        h.put("authorWorksCanDel", r -> {
            Store.Novel n = own(r, r.num("articleid"));
            return n == null ? fail("作品不存在") : ok(map("isDel", n.chapters.isEmpty() ? 1 : 0));
        });
        h.put("novelApplyEnd", r -> {
            Store.Novel n = own(r, r.num("articleid"));
            if (n == null) return fail("作品不存在");
            if (n.fullflag == 1 || n.applyEnd == 1) return fail("已提交过完结申请");
            n.applyEnd = 1;
            return ok("完结申请已提交", null);
        });
        h.put("getWenAn", r -> {
            Store.Novel n = own(r, r.num("articleid"));
            return n == null ? fail("作品不存在") : ok(map("approve_month", n.approveMonth, "approve_cps", n.approveCps,
                    "approve_voice", n.approveVoice, "agreement_month_yes", "同意加入包月", "agreement_month_no", "不加入包月",
                    "agreement_cps_yes", "同意渠道分发", "agreement_cps_no", "不参与渠道分发",
                    "agreement_voice_yes", "同意有声改编", "agreement_voice_no", "不参与有声改编"));
        });
        h.put("agreeBy", r -> agree(r, "month"));
        h.put("agreeQd", r -> agree(r, "cps"));
        h.put("agreeYs", r -> agree(r, "voice"));

        // ---- volumes, drafts and chapters
        h.put("addReleaseJuan", r -> {
            Store.Novel n = own(r, r.num("articleid"));
            if (n == null) return fail("作品不存在");
            if (r.str("volume").trim().isEmpty()) return fail("请输入卷名");
            Store.Volume v = new Store.Volume();
            v.id = r.store.newId();
            v.name = r.str("volume").trim();
            n.volumes.add(v);
            return ok("新建卷成功", map("volumeid", v.id));
        });
        h.put("changeReleaseJuan", r -> {
            Store.Volume v = volume(r, r.num("volumeid"));
            if (v == null) return fail("卷不存在");
            if (r.str("volume").trim().isEmpty()) return fail("请输入卷名");
            v.name = r.str("volume").trim();
            return ok("修改成功", null);
        });
        h.put("delReleaseJuan", r -> {
            Store.Volume v = volume(r, r.num("volumeid"));
            if (v == null) return fail("卷不存在");
            for (Store.Novel n : r.store.novels) {
                for (Store.Chapter c : n.chapters) if (c.volumeId == v.id) return fail("卷内还有章节，不能删除");
                n.volumes.remove(v);
            }
            return ok("卷已删除", null);
        });
        h.put("getDraft", r -> {
            Store.Novel n = own(r, r.num("articleid"));
            if (n == null) return fail("作品不存在");
            List<Object> out = new ArrayList<>();
            for (Store.Draft d : r.store.drafts) if (d.novelId == n.id) out.add(draft(n, d));
            return ok(map("data", out));
        });
        h.put("getDraftDetails", r -> {
            Store.Draft d = draft(r, r.num("draftid"));
            return d == null ? fail("草稿不存在") : ok(map("chaptername", d.name, "chaptercontent", d.content, "notice", d.notice));
        });
        h.put("newOrChangeDraft", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            List<Map<String, Object>> items;
            try {
                items = new Gson().fromJson(r.str("draftarray"), new TypeToken<List<Map<String, Object>>>() { }.getType());
            } catch (RuntimeException e) {
                return fail("草稿格式错误");
            }
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> it : items == null ? List.<Map<String, Object>>of() : items) {
                Store.Novel n = r.store.novel((int) Shape.number(it.get("articleid")));
                if (n == null || n.authorId != u.uid) continue;
                Store.Draft d = draft(r, (int) Shape.number(it.get("draftid")));
                if (d == null) {
                    d = new Store.Draft();
                    d.id = r.store.newId();
                    d.novelId = n.id;
                    r.store.drafts.add(d);
                }
                d.name = str(it.get("chaptername"));
                d.content = str(it.get("chaptercontent"));
                d.notice = str(it.get("notice"));
                d.volumeId = (int) Shape.number(it.get("volumeid"));
                d.pk = (long) Shape.number(it.get("pk"));
                d.time = Store.now();
                out.add(map("draftid", d.id, "is_del", 0, "pk", d.pk));
            }
            return ok("草稿已保存", out);
        });
        h.put("delDraft", r -> {
            Store.Draft d = draft(r, r.num("draftid"));
            if (d == null) return fail("草稿不存在");
            r.store.drafts.remove(d);
            return ok("草稿已删除", null);
        });
        Handler publish = r -> {
            Store.Novel n = own(r, r.num("articleid"));
            if (n == null) return fail("作品不存在");
            String name = r.str("chaptername").trim(), text = r.str("chaptercontent");
            if (name.isEmpty() || text.trim().isEmpty()) return fail("章节名和正文不能为空");
            Store.Chapter c = new Store.Chapter();
            c.id = r.store.newId();
            c.name = name;
            c.content = text;
            c.notice = r.str("notice");
            c.volumeId = r.num("volumeid") != 0 ? r.num("volumeid") : n.volumes.isEmpty() ? 0 : n.volumes.get(n.volumes.size() - 1).id;
            c.time = Store.now();
            n.chapters.add(c);
            if (r.has("draftid")) r.store.drafts.remove(draft(r, r.num("draftid")));
            return ok("发布成功", Views.chapter(r.store, n, c, null));
        };
        h.put("sendDraft", publish);
        h.put("sendNewChapter", publish);
        h.put("getReleaseChapter", r -> {
            Store.Novel n = own(r, r.num("articleid"));
            if (n == null) return fail("作品不存在");
            List<Object> out = new ArrayList<>();
            List<Store.Volume> volumes = new ArrayList<>(n.volumes);
            if (volumes.isEmpty()) {
                Store.Volume none = new Store.Volume();
                none.name = "正文";
                volumes.add(none);
            }
            for (Store.Volume v : volumes) {
                List<Object> chapters = new ArrayList<>();
                for (Store.Chapter c : n.chapters) {
                    if (c.volumeId == v.id || n.volumes.isEmpty()) chapters.add(Views.chapter(r.store, n, c, null));
                }
                out.add(map("chapterid", v.id, "chaptername", v.name, "chaptertype", 1, "articlename", n.name,
                        "check_status", 1, "data", chapters));
            }
            return ok(map("data", out, "del", List.of()));
        });
        h.put("getReleaseChapterDetails", r -> {
            Store.Chapter c = ownChapter(r, r.num("chapterid"));
            if (c == null) return fail("章节不存在");
            return ok(map("chapterid", c.id, "chaptername", c.name, "chaptercontent", c.content, "notice", c.notice == null ? "" : c.notice,
                    "check_status", 1, "lock", "0".equals(c.pass) ? 0 : 2, "noSubmit", 0, "showAppeal", "1".equals(c.pass) ? 1 : 0,
                    "pass_status", c.pass, "sm_status", c.sm, "pass_note", c.passNote, "lastPassNote", c.passNote, "post_type", "2",
                    "lastupdatetime", c.time));
        });
        h.put("sendReleaseChapter", r -> {
            Store.Chapter c = ownChapter(r, r.num("chapterid"));
            if (c == null) return fail("章节不存在");
            if (r.str("chaptername").trim().isEmpty() || r.str("chaptercontent").trim().isEmpty()) return fail("章节名和正文不能为空");
            c.name = r.str("chaptername").trim();
            c.content = r.str("chaptercontent");
            c.notice = r.str("notice");
            c.time = Store.now();
            c.pass = "0"; // the change waits for an editor's review
            c.sm = "1";
            return ok("修改成功", Views.chapter(r.store, r.store.novelOfChapter(c.id), c, null));
        });
        h.put("getChapterAuditWithdraw", r -> {
            Store.Chapter c = ownChapter(r, r.num("chapterid"));
            if (c == null) return fail("章节不存在");
            if (!"0".equals(c.pass)) return fail("章节不在审核中");
            boolean appeal = c.sm.startsWith("5");
            c.pass = appeal ? "1" : "20";
            c.sm = "1";
            return ok(appeal ? "申诉已撤回" : "已撤回审核", null);
        });
        h.put("doChapterAuditAppeal", r -> {
            Store.Chapter c = ownChapter(r, r.num("chapterid"));
            if (c == null) return fail("章节不存在");
            if (!"1".equals(c.pass)) return fail("只有审核未通过的章节可以申诉");
            if (r.str("appealReason").trim().isEmpty()) return fail("请输入申诉理由");
            c.pass = "0";
            c.sm = "50";
            return ok("申诉已提交，请等待复审", null);
        });
        h.put("delReleaseChapter", r -> {
            Store.Chapter c = ownChapter(r, r.num("chapterid"));
            if (c == null) return fail("章节不存在");
            r.store.novelOfChapter(c.id).chapters.remove(c);
            return ok("章节已删除", null);
        });
        h.put("sorfSave", r -> {
            Store.Novel n = own(r, r.num("articleid"));
            Store.Chapter c = ownChapter(r, r.num("chapterid")), to = r.store.chapter(r.num("toid"));
            if (n == null || c == null || to == null || !n.chapters.contains(to)) return fail("章节不存在");
            n.chapters.remove(c);
            n.chapters.add(n.chapters.indexOf(to) + 1, c);
            c.volumeId = to.volumeId;
            return ok("排序已保存", null);
        });

        // ---- leaves and monthly figures
        Handler leave = r -> {
            Store.Novel n = own(r, r.num("bookId"));
            if (n == null) return fail("作品不存在");
            if (r.str("from").isEmpty() || r.str("to").isEmpty() || r.str("from").compareTo(r.str("to")) > 0) return fail("请假日期不正确");
            Store.Leave l = null;
            for (Store.Leave x : r.store.leaves) if (x.id == r.num("logid")) l = x;
            if (l == null) {
                l = new Store.Leave();
                l.id = r.store.newId();
                l.novelId = n.id;
                r.store.leaves.add(l);
            }
            l.from = r.str("from");
            l.to = r.str("to");
            l.reasonType = r.num("reasonType");
            l.time = Store.now();
            return ok("请假已提交", leave(l));
        };
        h.put("createLeave", leave);
        h.put("changeLeave", leave);
        h.put("leaveList", r -> {
            Store.Novel n = own(r, r.num("bookId"));
            if (n == null) return fail("作品不存在");
            List<Object> out = new ArrayList<>();
            for (Store.Leave l : r.store.leaves) if (l.novelId == n.id) out.add(leave(l));
            return ok(out);
        });
        h.put("leaveDel", r -> r.store.leaves.removeIf(l -> l.id == r.num("logid")) ? ok("已撤销", null) : fail("请假记录不存在"));
        h.put("getLeaveReason", r -> ok(map("tip1", "请假期间不计断更。", "tip2", "请假结束后请按时恢复更新。", "reasonList",
                List.of(map("reasonType", 1, "pickerViewText", "生病"), map("reasonType", 2, "pickerViewText", "出行"), map("reasonType", 3, "pickerViewText", "其他")))));
        h.put("getMonthlyStatistics", r -> {
            Store.Novel n = own(r, r.num("articleid"));
            if (n == null) return fail("作品不存在");
            String month = Store.date(Store.now(), "yyyy-MM");
            java.util.Set<String> days = new java.util.HashSet<>();
            int size = 0;
            for (Store.Chapter c : n.chapters) {
                if (Store.date(c.time, "yyyy-MM").equals(month)) {
                    days.add(Store.date(c.time, "yyyy-MM-dd"));
                    size += c.content == null ? 0 : c.content.length();
                }
            }
            return ok(map("time", month, "data", List.of(map("month", month, "monthShow", true, "updateDays", days.size(),
                    "update3KDays", 0, "breakEvenDays", 0, "sumSize", size, "collectionNum", n.collections, "vipvoteNum", n.tickets,
                    "recommendNum", n.recommends, "rewardNum", n.rewards, "sizeWelfare", 0, "sizeWelfarevip", 0,
                    "attendanceUrl", r.store.url("page/help")))));
        });

        // ---- income and withdrawal
        h.put("getSalaryBook", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            List<Object> out = new ArrayList<>();
            for (Store.Novel n : BookApi.worksOf(r.store, u)) {
                out.add(put(Views.novel(r.store, n, u), "money", Shape.text(available(r.store, n)), "jxMoney", Shape.text(available(r.store, n))));
            }
            return ok(out);
        });
        // The income overview: bookId 0 sums all works; a work's own view also lists its statement.
        h.put("saveSalary", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            List<Store.Novel> works = new ArrayList<>();
            if (r.num("bookId") == 0) {
                works.addAll(BookApi.worksOf(r.store, u));
            } else {
                Store.Novel n = own(r, r.num("bookId"));
                if (n == null) return fail("作品不存在");
                works.add(n);
            }
            double income = 0, pool = 0;
            List<Object> invoices = new ArrayList<>();
            String month = Store.date(Store.now(), "yyyy-MM");
            for (Store.Novel n : works) {
                income += n.rewards * AUTHOR_SHARE;
                pool += available(r.store, n);
                if (r.num("bookId") != 0 && n.rewards > 0) {
                    invoices.add(map("id", n.id, "yearmonth", month, "month", month, "title", n.name + " " + month + " 稿费",
                            "authorid", u.uid, "author", u.name, "articleid", n.id, "articlename", n.name,
                            "salary", n.rewards * AUTHOR_SHARE, "tip", Shape.text(n.rewards * AUTHOR_SHARE), "total", n.rewards * AUTHOR_SHARE,
                            "amount", n.rewards * AUTHOR_SHARE, "summoney", n.rewards * AUTHOR_SHARE, "postdate", Store.date(Store.now())));
                }
            }
            return put(ok(null), "topAcount", map("income", Shape.text(income), "settlepool", Shape.text(pool), "settled", Shape.text(income - pool)),
                    "invoices", invoices, "paymentRules", "作品所得打赏的" + (int) (AUTHOR_SHARE * 100) + "%计入稿费，结算后可申请提现。");
        });
        h.put("getSyTxAuthorInfo", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            return ok(map("authorInfo", map("authorName", u.name, "userName", u.realname, "phone", u.phone,
                    "bankCard", u.bankcard, "bank", u.bankname, "bankUser", u.realname, "bankInfo", u.bankname,
                    "alipayAccount", "", "alipayUser", "")));
        });
        h.put("applyWithdrawal", r -> {
            Store.Novel n = own(r, r.num("bookId"));
            if (n == null) return fail("作品不存在");
            double amount = Shape.number(r.str("amount")) / 100; // the app sends fen
            if (amount <= 0) return fail("请输入提现金额");
            if (amount > available(r.store, n)) return fail("可提现金额不足");
            Store.Withdrawal w = new Store.Withdrawal();
            w.id = r.store.newId();
            w.uid = n.authorId;
            w.bookId = n.id;
            w.amount = amount;
            w.time = Store.now();
            r.store.withdrawals.add(0, w);
            return ok("提现申请已提交", null);
        });
        h.put("getbookApplyWithdrwal", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Withdrawal w : r.store.withdrawals) {
                if (w.bookId == r.num("bookId")) {
                    out.add(map("applyMoney", Shape.text(w.amount), "applyTime", Store.date(w.time), "verifyTime", "", "status", w.state));
                }
            }
            return ok(r.page(out));
        });
        h.put("getAllApplyWithdrawal", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            List<Object> out = new ArrayList<>();
            for (Store.Novel n : BookApi.worksOf(r.store, u)) {
                List<Object> applies = new ArrayList<>();
                double sum = 0;
                for (Store.Withdrawal w : r.store.withdrawals) {
                    if (w.bookId != n.id) continue;
                    sum += w.amount;
                    applies.add(map("applytype", "1", "applyMoney", Shape.text(w.amount), "postTime", Store.date(w.time), "state", w.state, "title", n.name));
                }
                out.add(map("title", n.name, "money", Shape.text(available(r.store, n)), "paymoney", Shape.text(sum), "state", 0,
                        "noteStr", "", "showDetail", !applies.isEmpty(), "showNote", false, "applyList", applies));
            }
            return ok(out);
        });
        h.put("getAuthorInfo", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            return ok(map("isshow", true, "isabled", u.realname != null, "doingSign", false, "name", u.name, "realname", u.realname,
                    "idcard", u.idcard, "qq", u.qq, "mobilephone", u.phone, "bankcard", u.bankcard, "bankname", u.bankname,
                    "bankuser", u.realname, "address", "", "alipayaccount", "", "alipayuser", "", "agent", "", "id_img_z", "", "id_img_f", ""));
        });
        h.put("changeAuthorInfo", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            if (r.has("mobilephone") && !r.str("mobilephone").equals(u.phone == null ? "" : u.phone)
                    && !r.store.checkCode(r.str("mobilephone"), r.str("code"))) {
                return fail("验证码错误");
            }
            if (r.has("realname")) u.realname = r.str("realname");
            if (r.has("idcard")) u.idcard = r.str("idcard");
            if (r.has("qq")) u.qq = r.str("qq");
            if (r.has("bankcard")) u.bankcard = r.str("bankcard");
            if (r.has("bankname")) u.bankname = r.str("bankname");
            if (r.has("mobilephone") && !r.str("mobilephone").isEmpty()) u.phone = r.str("mobilephone");
            return ok("保存成功", null);
        });

        // ---- applications: shelf placement, contract, welfare, promotion
        h.put("getApplyShelfBook", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            return ok(Views.novels(r.store, BookApi.worksOf(r.store, u), u));
        });
        h.put("getNoSignArticle", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            List<Store.Novel> out = new ArrayList<>();
            for (Store.Novel n : BookApi.worksOf(r.store, u)) if (n.issign == 0) out.add(n);
            return ok(Views.novels(r.store, r.page(out), u));
        });
        h.put("getApplyShelf", r -> apply(r, "shelf", r.num("articleid"), 0, "", "上架申请已提交"));
        h.put("getApplyListShelf", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Application a : applications(r, "shelf")) {
                Store.Novel n = r.store.novel(a.bookId);
                out.add(map("bookName", n == null ? "" : n.name, "time", Store.date(a.time), "state", a.state, "reason", ""));
            }
            return ok(r.page(out));
        });
        Handler sign = r -> apply(r, "sign", r.num("articleid"), r.num("signtype"), r.str("text"), "签约申请已提交");
        for (String m : new String[]{"getQySigning", "getQyYzmSigning", "getWqySigning", "getWqyYzmSigning"}) h.put(m, sign);
        h.put("getSigningHistory", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Application a : applications(r, "sign")) {
                Store.Novel n = r.store.novel(a.bookId);
                // typeid is the application's state as the app numbers it: 1 waiting, 41 documents asked for.
                out.add(map("id", a.id, "bookname", n == null ? "" : n.name, "signtype", a.type, "typeid", a.state == 0 ? 1 : a.state,
                        "typeName", a.state == 41 ? "补充资料" : "等待处理", "date", a.time, "texts", a.detail, "showYy", false));
            }
            return ok(r.page(out));
        });
        h.put("getSigningTips", r -> ok(List.of("签约后作品可开通VIP章节，获得订阅分成。", "提交后编辑会在3个工作日内联系你。")));
        h.put("getApplyWelfareBook", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            List<Object> welfares = List.of(map("id", 1, "name", "全勤奖", "text", "当月每日更新不少于3000字", "status", 0, "author", u.name),
                    map("id", 2, "name", "完本奖", "text", "作品完结后可申请", "status", 0, "author", u.name));
            List<Map<String, Object>> works = Views.novels(r.store, BookApi.worksOf(r.store, u), u);
            for (Map<String, Object> w : works) w.put("welfareList", welfares);
            return ok(map("articleList", works, "welfareList", welfares));
        });
        h.put("saveWelfare", r -> {
            // the app sends the chosen welfare items as JSON; the application keeps their names
            List<String> names = new ArrayList<>();
            List<Map<String, Object>> items = new Gson().fromJson(r.str("welfare"), new TypeToken<List<Map<String, Object>>>() { }.getType());
            for (Map<String, Object> w : items) names.add(str(w.get("name")));
            return apply(r, "welfare", r.num("bookId"), 0, String.join("、", names), "福利申请已提交");
        });
        h.put("getWelfareRecordHistory", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Application a : applications(r, "welfare")) {
                Store.Novel n = r.store.novel(a.bookId);
                out.add(map("bookName", n == null ? "" : n.name, "welfare", a.detail, "applytime", Store.date(a.time), "state", a.state));
            }
            return ok(r.page(out));
        });
        h.put("getWelfareTips", r -> ok(List.of("全勤奖：当月每日更新不少于3000字。", "完本奖：作品完结后可申请。")));
        // The work asked for comes first (the app applies for the first); signlist holds its applications in the
        // app's fixed slots: membership (type 1), channels (0), audio (2), each with its state (0 may still apply).
        h.put("novelApplyTg", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            List<Store.Novel> works = BookApi.worksOf(r.store, u);
            Store.Novel n = own(r, r.num("articleid"));
            if (n != null && works.remove(n)) works.add(0, n);
            List<Object> signs = new ArrayList<>();
            if (!works.isEmpty()) {
                Store.Novel w = works.get(0);
                String[] states = {"未申请", "已申请", "不参与"};
                signs.add(map("type", 1, "status", w.approveMonth, "adminstatus", states[w.approveMonth], "statement", "加入包月书库，会员免费阅读，按阅读量分成。"));
                signs.add(map("type", 0, "status", w.approveCps, "adminstatus", states[w.approveCps], "statement", "由合作渠道推广分发，按渠道收入分成。"));
                signs.add(map("type", 2, "status", w.approveVoice, "adminstatus", states[w.approveVoice], "statement", "授权改编为有声书，按有声收入分成。"));
            }
            return ok(map("articlelist", Views.novels(r.store, works, u), "signlist", signs));
        });

        // ---- author forum: the store's notices
        h.put("getAuthorPartition", r -> {
            List<Object> list = new ArrayList<>();
            for (String p : r.store.partitions) list.add(map("forumid", list.size() + 1, "forumname", p, "select", false));
            return ok(map("list", list));
        });
        Handler forum = r -> {
            String key = r.str("search");
            List<Object> out = new ArrayList<>();
            for (Store.Notice n : r.store.notices) {
                if (!key.isEmpty() && !n.title.contains(key) && !n.text.contains(key)) continue;
                out.add(map("topicid", n.id, "id", n.id, "title", n.title, "img", "", "istop", 0, "posttime", n.time));
            }
            return ok(map("isLook", 1, "list", r.page(out)));
        };
        h.put("getAuthorForum", forum);
        h.put("getSearchAuthorForum", forum);
        // ---- a sign application's supplementary documents (BczlActivity, NoSignAuthorInfoActivity)
        h.put("upSfz", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            String side = r.str("id_name");
            if (!side.equals("id_img_z") && !side.equals("id_img_f")) return fail("请选择身份证正面或反面");
            if (r.files.isEmpty()) return fail("请选择图片");
            String name = Integer.toHexString(r.files.get(r.files.size() - 1).hashCode());
            return ok("上传成功", map("img", r.store.url("img/" + side.replace('_', '-') + "-" + u.uid + "-" + name + ".png")));
        });
        h.put("bczl", r -> {
            Store.Application a = null;
            for (Store.Application x : applications(r, "sign")) if (String.valueOf(x.id).equals(r.str("id"))) a = x;
            if (a == null) return fail("签约申请不存在");
            if (r.str("realname").trim().isEmpty() || !r.str("idcard").matches("\\d{17}[\\dXx]")) return fail("请填写真实姓名和正确的身份证号");
            if (r.str("id_img_z").isEmpty() || r.str("id_img_f").isEmpty()) return fail("请上传身份证正反面");
            Store.User u = r.user();
            u.realname = r.str("realname").trim();
            u.idcard = r.str("idcard");
            u.bankname = r.str("bankname");
            u.bankcard = r.str("bankcard");
            a.state = 0;
            return ok("资料已提交", null);
        });
        h.put("getNotifiPush", r -> {
            if (r.user() == null) return Reply.signIn();
            List<Object> out = new ArrayList<>();
            for (Store.Notice n : r.store.notices) out.add(map("push_text", n.title, "topicid", String.valueOf(n.id)));
            return ok(out);
        });
        h.put("getAuthorForumDetails", r -> {
            for (Store.Notice n : r.store.notices) {
                if (n.id == r.num("id")) {
                    List<Object> files = new ArrayList<>();
                    for (Map.Entry<String, String> f : n.files.entrySet()) files.add(map("name", f.getKey(), "url", r.store.url(f.getValue())));
                    return ok(map("title", n.title, "publisher", "编辑部", "posttime", n.time, "posttext", n.text, "attachment_file", files));
                }
            }
            return fail("帖子不存在");
        });
    }

    private static Map<String, Object> apply(Req r, String kind, int bookId, int type, String detail, String done) {
        Store.Novel n = own(r, bookId);
        if (n == null) return fail("作品不存在");
        for (Store.Application a : r.store.applications) {
            if (a.kind.equals(kind) && a.bookId == n.id && a.state == 0) return fail("该作品已有审核中的申请");
        }
        Store.Application a = new Store.Application();
        a.id = r.store.newId();
        a.uid = n.authorId;
        a.bookId = n.id;
        a.kind = kind;
        a.type = type;
        a.detail = detail;
        a.time = Store.now();
        r.store.applications.add(0, a);
        return ok(done, null);
    }

    private static List<Store.Application> applications(Req r, String kind) {
        Store.User u = r.user();
        List<Store.Application> out = new ArrayList<>();
        if (u != null) for (Store.Application a : r.store.applications) if (a.uid == u.uid && a.kind.equals(kind)) out.add(a);
        return out;
    }

    /** A work's cover and its licence pictures as the cover screens read them; logid is the work's id. */
    private static Map<String, Object> coverReview(Store s, Store.Novel n) {
        return map("reviewCover_status", n.coverReview, "image", s.url(n.image), "copyrightimage1", n.copyright1,
                "copyrightimage2", n.copyright2, "cover_fonttype", 0, "cover_fonttype_name", "", "cover_fontname", "", "logid", n.id);
    }

    /** The user's own work with that id, or null. */
    private static Store.Novel own(Req r, int id) {
        Store.User u = r.user();
        Store.Novel n = r.store.novel(id);
        return u != null && n != null && n.authorId == u.uid ? n : null;
    }

    private static Store.Chapter ownChapter(Req r, int id) {
        Store.Novel n = r.store.novelOfChapter(id);
        return n != null && own(r, n.id) != null ? r.store.chapter(id) : null;
    }

    private static Store.Volume volume(Req r, int id) {
        Store.User u = r.user();
        if (u == null) return null;
        for (Store.Novel n : BookApi.worksOf(r.store, u)) for (Store.Volume v : n.volumes) if (v.id == id) return v;
        return null;
    }

    private static Store.Draft draft(Req r, int id) {
        Store.User u = r.user();
        for (Store.Draft d : r.store.drafts) {
            Store.Novel n = r.store.novel(d.novelId);
            if (d.id == id && u != null && n != null && n.authorId == u.uid) return d;
        }
        return null;
    }

    private static Map<String, Object> draft(Store.Novel n, Store.Draft d) {
        Store.Volume v = Views.volume(n, d.volumeId);
        return map("draftid", d.id, "articleid", n.id, "articlename", n.name, "chaptername", d.name, "chaptercontent", d.content,
                "notice", d.notice, "volumeid", d.volumeId, "volumename", v == null ? "" : v.name, "ispub", 0, "isvip", 0,
                "size", d.content == null ? 0 : d.content.length(), "lastupdate", d.time, "postdate", d.time, "pubdate", 0);
    }

    private static Map<String, Object> work(Store s, Store.Novel n) {
        Map<String, Object> v = Views.novel(s, n, s.user(n.authorId));
        List<String> names = BookApi.tagNames(s);
        for (int k = 1; k <= 6; k++) v.put("nature" + k, k <= n.tags.size() ? names.indexOf(n.tags.get(k - 1)) + 1 : 0);
        return put(v, "display", hidden(n), "hasApplyEnd", n.applyEnd, "isApproving", 0, "nocover", n.image == null ? 1 : 0, "naturesName", String.join(",", n.tags),
                "approve_cps", n.approveCps, "approve_month", n.approveMonth, "approve_voice", n.approveVoice,
                "reviewPublic_status", 0, "reviewHide_status", 0, "reviewCover_status", n.coverReview, "reviewTitle_status", 0,
                "reviewNotice_status", 0, "reviewIntro_status", 0, "issign", n.issign, "isPubCheck", 0, "giftnum", 0);
    }

    private static Map<String, Object> agree(Req r, String what) {
        Store.Novel n = own(r, r.num("articleid"));
        if (n == null) return fail("作品不存在");
        int v = r.num("agree") == 1 ? 1 : 2;
        if (what.equals("month")) n.approveMonth = v;
        else if (what.equals("cps")) n.approveCps = v;
        else n.approveVoice = v;
        return ok("已保存", null);
    }

    private static Map<String, Object> leave(Store.Leave l) {
        return map("logid", String.valueOf(l.id), "bookId", l.novelId, "from", l.from, "to", l.to, "reasonType", String.valueOf(l.reasonType),
                "reason", l.reasonType == 1 ? "生病" : l.reasonType == 2 ? "出行" : "其他", "createTime", Store.date(l.time),
                "status", l.to.compareTo(Store.date(Store.now(), "yyyy-MM-dd")) >= 0 ? 1 : 2);
    }

    /**
     * The author screens read a work's display as a hidden flag (0 public, 1 hidden), while the
     * store and the reader side keep display 1 for public; openOrHide's request sends 1 to publish.
     */
    private static int hidden(Store.Novel n) {
        return n.display == 1 ? 0 : 1;
    }

    /** The work's income not yet drawn: the author's share of its rewards less its withdrawals. */
    static double available(Store s, Store.Novel n) {
        double drawn = 0;
        for (Store.Withdrawal w : s.withdrawals) if (w.bookId == n.id) drawn += w.amount;
        return n.rewards * AUTHOR_SHARE - drawn;
    }

    private static String str(Object o) {
        return o == null ? "" : o.toString();
    }
}
