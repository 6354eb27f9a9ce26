package co.normetec.domain.entities.timeVariant.matchCommon;

/**
 * The body of a board request: who sends it, and the post (board) or the reply it carries.
 * BoardPostElement, Img and Content are inner classes, made through an instance.
 */
public class BoardPostSent {
    String auth_platform;
    String user_id;
    BoardPostElement board;
    Content reply;

    public String getAuth_platform() {
        return auth_platform;
    }

    public void setAuth_platform(String auth_platform) {
        this.auth_platform = auth_platform;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setBoard(BoardPostElement board) {
        this.board = board;
    }

    public void setReply(Content reply) {
        this.reply = reply;
    }

    public class BoardPostElement {
        Img img;
        String text;

        public void setImg(Img img) {
            this.img = img;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * The image of a post: its size in pixels, its EXIF orientation and its file extension.
     */
    public class Img {
        int width;
        int height;
        int orientation;
        String ext;

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setOrientation(int orientation) {
            this.orientation = orientation;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }
    }

    /**
     * The text of a reply.
     */
    public class Content {
        String text;

        public void setText(String text) {
            this.text = text;
        }
    }
}
