/*
 * Part of the backend stand-in (stubs/server): the app's real backend can't be had, so this
 * in-process server answers it on 127.0.0.1. This class answers the separate trailer-video host
 * that VideoActivity calls directly with OkGo, outside net.Api. BackendStub.start() points the app
 * at it through the system property adq.baseUrl.video (this server's /video/ prefix). Handlers are
 * keyed by path: a series' clips, a clip's comments, sending a comment, liking a clip, and the
 * comment-report reasons and reports (those two as CommentApi answers them).
 */
package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.server.Reply.fail;
import static stubs.server.Reply.map;
import static stubs.server.Reply.ok;

final class VideoApi {

    /** The url prefix of the video host on this server, and the app's property for it. */
    static final String FAMILY = "video";

    private VideoApi() {
    }

    static void register(Map<String, Handler> h, Map<String, Handler> api) {
        h.put("api.php/api/video_app/chapterList", r -> {
            Store.Video v = video(r.store, r.num("videoId"), r.num("videoChapterId"));
            if (v == null) return fail("短剧不存在");
            Store.User u = r.user();
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < v.chapters.size(); i++) out.add(chapter(r.store, v, v.chapters.get(i), i + 1, u));
            return ok(map("chapterlist", out));
        });
        h.put("api.php/api/video_app/getReviewList", r -> {
            Store.VideoChapter c = chapter(r.store, r.num("videoChapterId"));
            if (c == null) return fail("短剧不存在");
            List<Object> out = new ArrayList<>();
            for (int i = c.comments.size() - 1; i >= 0; i--) out.add(comment(r.store, r.num("videoId"), c, c.comments.get(i)));
            return ok(out);
        });
        h.put("api.php/api/video_app/sendReview", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            Store.VideoChapter c = chapter(r.store, r.num("videoChapterId"));
            if (c == null) return fail("短剧不存在");
            String text = r.str("text").trim();
            if (text.isEmpty()) return fail("评论内容不能为空");
            Store.Comment posted = new Store.Comment();
            posted.id = r.store.newId();
            posted.uid = u.uid;
            posted.text = text;
            posted.time = Store.now();
            c.comments.add(posted);
            return ok("评论成功", List.of(comment(r.store, r.num("videoId"), c, posted)));
        });
        h.put("api.php/api/video_app/clickLike", r -> {
            Store.User u = r.user();
            if (u == null) return Reply.signIn();
            Store.VideoChapter c = chapter(r.store, r.num("videoChapterId"));
            if (c == null) return fail("短剧不存在");
            boolean like = !c.likedBy.remove(u.uid);
            if (like) c.likedBy.add(u.uid);
            return ok(like ? "点赞成功" : "已取消点赞", map("islike", like ? 1 : 0, "likenum", c.likedBy.size()));
        });
        h.put("api.php/api/report_app/reportCommentData", r -> ok(map("type", CommentApi.reasons())));
        h.put("api.php/api/book_app/report", api.get("juBao"));
    }

    static Store.Video video(Store s, int videoId, int chapterId) {
        for (Store.Video v : s.videos) {
            if (v.id == videoId) return v;
            for (Store.VideoChapter c : v.chapters) if (videoId == 0 && c.id == chapterId) return v;
        }
        return null;
    }

    private static Store.VideoChapter chapter(Store s, int chapterId) {
        for (Store.Video v : s.videos) for (Store.VideoChapter c : v.chapters) if (c.id == chapterId) return c;
        return null;
    }

    private static Map<String, Object> chapter(Store s, Store.Video v, Store.VideoChapter c, int order, Store.User viewer) {
        String cover = s.url("img/video-" + c.id + ".png");
        return map("videoChapterId", c.id, "videoId", v.id, "videoName", v.name, "chapterName", c.name, "intro", c.intro,
                "chapterOrder", order, "image", cover, "cover", cover, "firstimage", cover, "timesize", c.seconds, "isVip", false,
                "mp4url", s.url("video/" + c.id + ".mp4"), "likenum", c.likedBy.size(), "reviewnum", c.comments.size(), "status", 1,
                "islike", viewer != null && c.likedBy.contains(viewer.uid), "lastupdate", 0);
    }

    private static Map<String, Object> comment(Store s, int videoId, Store.VideoChapter c, Store.Comment m) {
        Store.User poster = s.user(m.uid);
        return map("postid", m.id, "videoid", videoId, "chapterid", c.id, "uid", m.uid, "uname", poster == null ? "" : poster.name,
                "photo", s.url("img/avatar-" + m.uid + ".png"), "posttime", Store.date(m.time), "posttext", m.text);
    }
}
