/*
 * Part of the backend stand-in (stubs/server): the app's real backend can't be had, so this
 * in-process server answers net.Api on 127.0.0.1. Handlers, keyed by Api method name, for the
 * start-up calls, logging in, the profile, account security, settings and youth mode.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static stubs.server.Reply.fail;
import static stubs.server.Reply.map;
import static stubs.server.Reply.ok;
import static stubs.server.Reply.put;

final class AccountApi {

    private AccountApi() {
    }

    static void register(Map<String, Handler> h) {
        // ---- start-up
        h.put("getAgreeMentInfo", r -> {
            Store.Agreement a = r.store.agreement;
            Store.User u = r.user();
            String color = "#333333", link = "#7E7CFB";
            List<Object> paragraphs = new ArrayList<>();
            for (String p : a.paragraphs) paragraphs.add(map("content", p, "color", color, "changeLine", "true", "url", ""));
            return ok(map("update", u != null && u.agreedVersion < a.version ? 1 : 0, "version", a.version,
                    "newTips1", map("content", a.start, "color", color),
                    "newTips2", map("content", a.user, "color", link, "changeLine", "false", "url", r.store.url("page/user")),
                    "newTips3", map("content", a.middle, "color", color, "changeLine", "false"),
                    "newTips4", map("content", a.privacy, "color", link, "changeLine", "false", "url", r.store.url("page/privacy")),
                    "newTips5", map("content", a.end, "color", color, "changeLine", "true"),
                    "newArrays", paragraphs));
        });
        h.put("getAgreeMentResult", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            u.agreedVersion = r.store.agreement.version;
            return ok(null);
        });
        h.put("getWelcomeBean", r -> {
            // The first banner that names a stored video (type 10) opens it, else the first banner shows.
            if (r.store.banners.isEmpty()) return Reply.none();
            Store.Banner b = r.store.banners.get(0);
            Store.Video video = null;
            for (Store.Banner x : r.store.banners) {
                Store.Video v = x.type == 10 ? VideoApi.video(r.store, x.linkid, 0) : null;
                if (v != null && !v.chapters.isEmpty()) {
                    b = x;
                    video = v;
                    break;
                }
            }
            String img = r.store.url(b.image);
            return ok(map("img", img, "image", img, "title", b.title, "bookId", b.bookId, "linkid", b.type == 1 ? b.bookId : b.linkid,
                    "type", b.type, "time", 3, "video", "", "videoId", video == null ? "" : String.valueOf(video.id),
                    "chapterId", video == null ? 0 : video.chapters.get(0).id, "url", ""));
        });
        h.put("showSoundPage", r -> ok(map("status", r.store.sounds.isEmpty() ? 0 : 1)));
        h.put("showQsn", r -> {
            Store.User u = r.user();
            return ok(map("status", u != null && u.qsnOn ? 1 : 0, "accesstime", r.num("accesstime"),
                    "isCancellation", u != null && u.cancelling ? 1 : 0));
        });
        h.put("isTodaySign", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            return ok(map("signData", signData(u), "adShow", map("taskid", ADV_TASK, "ramaintime", 0)));
        });
        h.put("doEverydaySign", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            String today = Store.date(Store.now(), "yyyy-MM-dd");
            if (!u.signDays.add(today)) return fail("今天已经签到过了");
            u.points += 5;
            r.store.ledger(u, "points", 5, "每日签到", null);
            return ok("签到成功", signData(u));
        });
        // The welfare centre: the sign-in calendar and the day's tasks (1 sign in, 2 share, 4 watch
        // an ad). The sign-in task's reward, one recommendation ticket, and the ad task's reading
        // coins are claimed once a day with getDayTaskResult; sharing pays when the share lands.
        h.put("getNewFlBean", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            boolean signed = u.signDays.contains(Store.date(Store.now(), "yyyy-MM-dd"));
            boolean shared = claimedToday(u, SHARE_REWARD), watched = u.adDays.contains(Store.date(Store.now(), "yyyy-MM-dd"));
            List<Object> tasks = new ArrayList<>();
            tasks.add(map("taskid", SIGN_TASK, "userlogid", SIGN_TASK, "type", 1, "title", "每日签到", "content", "签到后领取1张推荐票",
                    "limitnum", 1, "finish", signed ? 1 : 0, "status", !signed ? 1 : claimedToday(u, SIGN_REWARD) ? 4 : 2));
            tasks.add(map("taskid", 2, "userlogid", 2, "type", 2, "title", "分享好友", "content", "分享成功得1张推荐票",
                    "limitnum", 1, "finish", shared ? 1 : 0, "status", shared ? 4 : 0));
            tasks.add(map("taskid", ADV_TASK, "userlogid", ADV_TASK, "type", 4, "title", "看视频", "content", "看完领取" + ADV_COINS + "阅读币",
                    "limitnum", 1, "finish", watched ? 1 : 0, "status", !watched ? 0 : claimedToday(u, ADV_REWARD) ? 4 : 2));
            return ok(map("signData", signData(u), "everydayTask", tasks));
        });
        h.put("getDayTaskResult", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            if (r.num("userlogid") == ADV_TASK) {
                if (!u.adDays.contains(Store.date(Store.now(), "yyyy-MM-dd"))) return fail("请先看完视频");
                if (claimedToday(u, ADV_REWARD)) return fail("今天的奖励已经领取过了");
                u.readCoin += ADV_COINS;
                r.store.ledger(u, "readCoin", ADV_COINS, ADV_REWARD, null);
                return ok("领取成功", map("adShow", map("ramaintime", 0)));
            }
            if (r.num("userlogid") != SIGN_TASK) return fail("任务不存在");
            if (!u.signDays.contains(Store.date(Store.now(), "yyyy-MM-dd"))) return fail("请先完成签到");
            if (claimedToday(u, SIGN_REWARD)) return fail("今天的奖励已经领取过了");
            u.vote++;
            r.store.ledger(u, "vote", 1, SIGN_REWARD, null);
            return ok("领取成功", map("adShow", map("ramaintime", 0)));
        });
        // An ad watched to the end (the app holds no ad SDK, so AdvVideoActivity reports at once).
        // With the ad task's id it counts for today's task; with taskid 0 it pays for making up
        // signDay of this month in place of coins.
        h.put("advCollection", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            if (r.num("taskid") == ADV_TASK) {
                u.adDays.add(Store.date(Store.now(), "yyyy-MM-dd"));
                return ok("观看完成，可领取奖励", null);
            }
            if (r.num("taskid") != 0) return fail("任务不存在");
            int today = Integer.parseInt(Store.date(Store.now(), "d")), day = r.num("signDay");
            if (r.num("signMonth") != Integer.parseInt(Store.date(Store.now(), "M")) || day <= 0 || day >= today) return fail("只能补签本月今天以前的日期");
            String date = String.format(java.util.Locale.ROOT, "%s-%02d", Store.date(Store.now(), "yyyy-MM"), day);
            if (!u.signDays.add(date)) return fail("这一天已经签到过了");
            return ok("补签成功", null);
        });
        h.put("showUpdate", r -> {
            boolean activity = false, end = false;
            for (Store.Activity a : r.store.activities) activity |= a.start > r.num("activity_time");
            for (Store.Novel n : r.store.shown()) {
                if (n.fullflag == 1 && !n.chapters.isEmpty()) end |= n.chapters.get(n.chapters.size() - 1).time > r.num("end_time");
            }
            return ok(map("activity_update", activity ? 1 : 0, "end_update", end ? 1 : 0, "free_update", 0));
        });
        h.put("getNoReadMessage", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            int sys = 0, novel = 0;
            for (Store.Notice n : r.store.notices) if (!u.readNotices.contains(n.id)) sys++;
            for (Store.Comment c : r.store.comments) {
                Store.Comment parent = r.store.comment(c.parentId);
                if (parent != null && parent.uid == u.uid && c.uid != u.uid && !u.readReplies.contains(c.id)) novel++;
            }
            return ok(map("novelNum", novel, "sysNum", sys, "workNum", 0, "allNum", novel + sys, "num", novel + sys));
        });
        h.put("checkUpdateBean", r -> {
            String v = r.str("Version", "version");
            return ok(map("isUpdate", 0, "version", v, "versionName", v, "content", "", "url", ""));
        });
        h.put("getPushInfo", r -> Reply.none());

        // ---- logging in
        Handler sendCode = r -> {
            String phone = r.str("mobile", "phone");
            if (!phone.matches("1\\d{10}")) return fail("请输入正确的手机号");
            r.store.sendCode(phone);
            return ok("验证码已发送", null);
        };
        h.put("sendCode", sendCode);
        h.put("sendBindPhoneCode", sendCode);
        h.put("checkCode", r -> r.store.checkCode(r.str("phone", "mobile"), r.str("code")) ? ok("验证成功", null) : fail("验证码错误"));
        h.put("codeLogin", r -> {
            String phone = r.str("mobile");
            if (!r.store.checkCode(phone, r.str("code"))) return fail("验证码错误");
            r.store.codes.remove(phone);
            Store.User u = r.store.userByPhone(phone);
            return login(r.store, u != null ? u : r.store.register(phone), 0);
        });
        h.put("PsLogin", r -> {
            Store.User u = r.store.userByPhone(r.str("username"));
            if (u == null || u.password == null || !u.password.equals(r.str("password"))) return fail("账号或密码错误");
            return login(r.store, u, 0);
        });
        h.put("fastLoginBean", r -> fail("本机号码一键登录不可用，请使用验证码登录"));
        h.put("QQLogin", r -> third(r.store, "qq", r.str("openId")));
        h.put("WbLogin", r -> third(r.store, "wb", r.str("userId")));
        // act "bind" (SetUserInfoActivity through WXEntryActivity) binds WeChat to the signed-in account.
        h.put("WxLogin", r -> "bind".equals(r.str("act")) ? bind(r, "wx", r.str("openId")) : third(r.store, "wx", r.str("openId")));
        h.put("sanfangBind", r -> {
            String phone = r.str("mobile");
            if (!r.store.checkCode(phone, r.str("code"))) return fail("验证码错误");
            if (r.str("openId").isEmpty()) return fail("授权信息缺失");
            Store.User u = r.store.userByPhone(phone);
            if (u == null) {
                u = r.store.register(phone);
                if (!r.str("password").isEmpty()) u.password = r.str("password"); // the new account's password
            }
            u.binds.put(platform(r.str("platform")), r.str("openId"));
            r.store.codes.remove(phone);
            return login(r.store, u, loginType(platform(r.str("platform"))));
        });
        h.put("changePs", r -> {
            String phone = r.str("mobile");
            Store.User u = r.store.userByPhone(phone);
            if (u == null) return fail("该手机号未注册");
            if (!r.store.checkCode(phone, r.str("code"))) return fail("验证码错误");
            if (r.str("password").length() < 4) return fail("密码长度不能少于4位"); // ForgetPsActivity's own rule
            if (!r.str("password").equals(r.str("password_confirm"))) return fail("两次输入的密码不一致");
            u.password = r.str("password");
            r.store.codes.remove(phone);
            return ok("密码已重置", null);
        });
        h.put("changePsByOldPs", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            if (u.password != null && !u.password.equals(r.str("oldPassword"))) return fail("原密码错误");
            if (r.str("password").length() < 4) return fail("密码长度不能少于4位"); // ChangePsActivity's own rule
            if (!r.str("password").equals(r.str("password_confirm"))) return fail("两次输入的密码不一致");
            u.password = r.str("password");
            return ok("密码已修改", null);
        });
        h.put("checkPsBean", r -> {
            Store.User u = r.store.user(r.num("uid"));
            return u != null && u.password != null && u.password.equals(r.str("password")) ? ok(null) : fail("密码错误");
        });

        // ---- profile and account security
        h.put("getUserInfo", r -> {
            Store.User u = r.user();
            if (u == null) return fail(Reply.NOT_SIGNED_IN, "登录已失效，请重新登录");
            Map<String, Object> v = Views.user(r.store, u);
            put(v, "qqBind", u.binds.containsKey("qq"), "wechatBind", u.binds.containsKey("wx"), "weiboBind", u.binds.containsKey("wb"),
                    "qqNickname", u.binds.containsKey("qq") ? u.name : "", "wechatNickname", u.binds.containsKey("wx") ? u.name : "",
                    "weiboNickname", u.binds.containsKey("wb") ? u.name : "", "changeNiceName", true,
                    "reviewCover_status", 0, "reviewIntro_status", 0, "tp_token", r.str("token"));
            return ok(v);
        });
        h.put("updateUserInfo", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            if (r.has("nicename") && !r.str("nicename").trim().isEmpty()) u.name = r.str("nicename").trim();
            if (r.has("email")) u.email = r.str("email");
            if (r.has("qq")) u.qq = r.str("qq");
            if (r.has("intro")) u.intro = r.str("intro");
            return ok("保存成功", Views.user(r.store, u));
        });
        h.put("changeUserHead", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            if (r.str("base64url").isEmpty()) return fail("请选择头像");
            // the decoded picture is kept as the picture host keeps uploads (OssApi), and served at its address
            u.avatar = r.store.root + "head/" + u.uid + "-" + r.store.newId() + ".png";
            r.store.uploads.put(u.avatar, Base64.getDecoder().decode(r.str("base64url")));
            return ok("头像已更新", put(Views.user(r.store, u), "reviewCover_status", 0));
        });
        h.put("bindPhone", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            String phone = r.str("mobile");
            if (!r.store.checkCode(phone, r.str("code"))) return fail("验证码错误");
            Store.User other = r.store.userByPhone(phone);
            if (other != null && other != u) return fail("该手机号已绑定其他账号");
            u.phone = phone;
            r.store.codes.remove(phone);
            return ok("绑定成功", null);
        });
        h.put("psChangePhone", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            if (u.password == null || !u.password.equals(r.str("pwd"))) return fail("密码错误");
            String phone = r.str("mobile");
            if (!r.store.checkCode(phone, r.str("code"))) return fail("验证码错误");
            if (r.store.userByPhone(phone) != null) return fail("该手机号已绑定其他账号");
            u.phone = phone;
            return ok("手机号已更换", null);
        });
        Handler unbind = r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            String p = platform(r.str("platform"));
            if (!u.binds.containsKey(p)) return fail("未绑定该账号");
            if (u.phone == null && u.binds.size() == 1 && r.num("issure") != 1) {
                return map("status", 2, "code", 200, "msg", "解绑后将无法登录该账号，确定解绑吗？");
            }
            u.binds.remove(p);
            return ok("解绑成功", null);
        };
        h.put("unBindThirdOne", unbind);
        h.put("unBindThirdTwo", unbind);
        h.put("bindQQ", r -> bind(r, "qq", r.str("openId")));
        h.put("bindWb", r -> bind(r, "wb", r.str("userId")));
        Handler person = r -> {
            Store.User u = r.store.user(r.num("uid"));
            if (u == null) return fail("用户不存在");
            List<Store.Novel> works = new ArrayList<>();
            for (Store.Novel n : r.store.shown()) if (n.authorId == u.uid) works.add(n);
            return ok(put(Views.user(r.store, u), "bookList", Views.novels(r.store, works, null), "books", works.size(),
                    "readTime", "0", "writeTime", String.valueOf(works.size())));
        };
        h.put("getPersonInfo", person);
        // A reader's profile page: the last book comment, the books bought from, and the counts.
        h.put("getUserPersonInfo", r -> {
            Store.User u = r.store.user(r.num("uid"));
            if (u == null) return fail("用户不存在");
            Store.Comment last = null;
            int comments = 0;
            for (Store.Comment c : r.store.comments) {
                if (c.uid != u.uid) continue;
                comments++;
                if (c.bookId != 0 && c.parentId == 0 && (last == null || c.time >= last.time)) last = c;
            }
            List<Object> books = new ArrayList<>();
            for (Store.Novel n : r.store.shown()) {
                for (Store.Chapter c : n.chapters) {
                    if (!u.bought.contains(c.id)) continue;
                    books.add(map("bookImage", r.store.url(n.image != null ? n.image : "img/cover-" + n.id + ".png"),
                            "bookName", n.name, "articleId", n.id));
                    break;
                }
            }
            int[] marks = new int[5];
            for (Store.RoomMark m : r.store.roomMarks) if (m.to == u.uid && m.type >= 1 && m.type <= 4) marks[m.type]++;
            int type = 1;
            for (int t = 2; t <= 4; t++) if (marks[t] > marks[type]) type = t;
            Object comment = null;
            if (last != null) {
                Store.Chapter ch = last.chapterId == 0 ? null : r.store.chapter(last.chapterId);
                comment = map("bookName", r.store.novel(last.bookId) == null ? "" : r.store.novel(last.bookId).name,
                        "chapterName", ch == null ? "" : ch.name, "content", last.text);
            }
            return ok(map("honorList", new ArrayList<>(), "commentData", comment, "bookList", books, "isAuthor", u.isAuthor,
                    "topData", map("roomMarkTye", type, "roomMarkCount", marks[type], "readTime", "0",
                            "userbuyall", books.size(), "comment", comments)));
        });

        // ---- settings
        h.put("checkIsZhzx", r -> {
            Store.User u = r.user();
            return u == null ? Reply.signIn() : ok(map("isCancellation", u.cancelling ? 1 : 0));
        });
        h.put("sendZxzh", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            u.cancelling = true;
            return ok("已提交注销申请", null);
        });
        h.put("cancelZxzh", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            if (!u.cancelling) return fail("没有进行中的注销申请");
            u.cancelling = false;
            return ok("已撤回注销申请", null);
        });
        h.put("showRealnameStatus", r -> {
            Store.User u = r.user();
            return u == null ? Reply.signIn() : ok(map("status", u.realname != null ? 1 : 0));
        });
        h.put("checkRealname", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            if (r.str("realname").isEmpty() || !r.str("idcard").matches("\\d{17}[\\dXx]")) return fail("请填写正确的姓名和身份证号");
            u.verifyId = "v" + r.store.newId();
            u.pendingRealname = r.str("realname");
            u.idcard = r.str("idcard");
            return ok(map("verifyId", u.verifyId, "keyId", "k" + u.uid, "authInfo", "verifyId=" + u.verifyId));
        });
        h.put("sendAuthCode", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            boolean passed = u.verifyId != null && u.verifyId.equals(r.str("verifyId")) && !r.str("authCode").isEmpty();
            if (passed) u.realname = u.pendingRealname;
            return ok(map("passed", passed ? 1 : 0, "msg", passed ? "认证成功" : "认证未通过"));
        });

        // ---- youth mode
        h.put("qsnInfoBean", r -> ok(map("title", "青少年模式", "content", r.store.pages.get("youth"), "text", r.store.pages.get("youth"))));
        h.put("qsnOpenCancel", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            String pass = r.str("pass");
            if (!pass.matches("\\d{4}")) return fail("请输入4位数字密码");
            if (!u.qsnOn) {
                u.qsnPass = pass;
                u.qsnOn = true;
                return ok("青少年模式已开启", map("status", 1));
            }
            if (!pass.equals(u.qsnPass)) return fail("密码错误");
            u.qsnOn = false;
            return ok("青少年模式已关闭", map("status", 0));
        });
        h.put("getQsnReading", r -> {
            List<Store.Novel> free = new ArrayList<>();
            for (Store.Novel n : r.store.shown()) if (n.isvip == 0) free.add(n);
            return ok(Views.novels(r.store, r.page(free), r.user()));
        });
    }

    /** Signs the user in; type is how, as the app numbers it (0 phone, 1 QQ, 8 Weibo, 9 WeChat). */
    static Map<String, Object> login(Store s, Store.User u, int type) {
        u.lastLoginType = type;
        String token = s.signIn(u.uid);
        Map<String, Object> v = Views.user(s, u);
        put(v, "token", token, "tp_token", token, "groupid", u.isAuthor == 1 ? 3 : 1, "accesstime", 0, "status", u.qsnOn ? 1 : 0);
        return ok("登录成功", v);
    }

    /** A sign-in service's account: signs in the user bound to it, or status 2 (bind a phone first). */
    private static Map<String, Object> third(Store s, String platform, String openId) {
        if (openId.isEmpty()) return fail("授权失败");
        for (Store.User u : s.users) if (openId.equals(u.binds.get(platform))) return login(s, u, loginType(platform));
        return map("status", 2, "code", 200, "msg", "请先绑定手机号", "data", map("openId", openId));
    }

    private static Map<String, Object> bind(Req r, String platform, String openId) {
        Store.User u = r.user();
        if (u == null) return Reply.signIn();
        if (openId.isEmpty()) return fail("授权失败");
        for (Store.User o : r.store.users) {
            if (o != u && openId.equals(o.binds.get(platform))) return fail("该账号已绑定其他用户");
        }
        u.binds.put(platform, openId);
        return ok("绑定成功", null);
    }

    /** Platform codes of sanfangBind and unbind, as the app sends them: 1 or qq, 9 or wx, 8 or wb. */
    private static String platform(String p) {
        p = p.toLowerCase();
        if (p.equals("1") || p.startsWith("qq")) return "qq";
        if (p.equals("9") || p.startsWith("w") && p.contains("x") || p.contains("wechat")) return "wx";
        return "wb";
    }

    private static int loginType(String platform) {
        return platform.equals("qq") ? 1 : platform.equals("wx") ? 9 : 8;
    }

    private static final int SIGN_TASK = 1, ADV_TASK = 4, ADV_COINS = 10;
    private static final String SIGN_REWARD = "签到任务奖励", ADV_REWARD = "看视频任务奖励";
    /** The reason shareYhjSucess writes when a share lands. */
    private static final String SHARE_REWARD = "分享任务";

    /** Whether the user was paid for the reason today. */
    private static boolean claimedToday(Store.User u, String reason) {
        String today = Store.date(Store.now(), "yyyy-MM-dd");
        for (Store.Ledger l : u.ledger) {
            if (reason.equals(l.reason) && today.equals(Store.date(l.time, "yyyy-MM-dd"))) return true;
        }
        return false;
    }

    /** The month's sign-in calendar: per day 1 signed, 2 a past day that can be made up, 0 otherwise. */
    static Map<String, Object> signData(Store.User u) {
        Calendar c = Calendar.getInstance();
        String month = Store.date(Store.now(), "yyyy-MM");
        int today = c.get(Calendar.DAY_OF_MONTH);
        List<Object> days = new ArrayList<>();
        int monthCount = 0;
        for (int d = 1; d <= c.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            boolean signed = u.signDays.contains(String.format(java.util.Locale.ROOT, "%s-%02d", month, d));
            if (signed) monthCount++;
            days.add(signed ? 1 : d < today ? 2 : 0);
        }
        return map("monthCount", monthCount, "allCount", u.signDays.size(),
                "title", "本月已签到${monthCount}天", "subtitle", "累计签到${allCount}天",
                "todayIsSign", u.signDays.contains(Store.date(Store.now(), "yyyy-MM-dd")) ? 1 : 0, "today", today,
                "fromShowDay", Math.max(1, today - 3), "signArr", days, "showMonth", c.get(Calendar.MONTH) + 1, "message", "");
    }
}
