package co.normetec.domain.entities;

import java.util.List;

/**
 * The progress of an update of the stored info: the version reached, the progress in percent, the
 * image exclusion flags per info kind, the image changes listed, and the errors met on the way
 * (null when there were none).
 */
public class UpdateStatus {
    int version;
    int updateProgress;
    int exclude_image_le;
    int exclude_image_te;
    int exclude_image_pl;
    List<ImageModify> imageModifyList;
    String errorDuringUpdate;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getUpdateProgress() {
        return updateProgress;
    }

    public void setUpdateProgress(int updateProgress) {
        this.updateProgress = updateProgress;
    }

    public void setExclude_image_le(int exclude_image_le) {
        this.exclude_image_le = exclude_image_le;
    }

    public void setExclude_image_te(int exclude_image_te) {
        this.exclude_image_te = exclude_image_te;
    }

    public void setExclude_image_pl(int exclude_image_pl) {
        this.exclude_image_pl = exclude_image_pl;
    }

    public void setImageModifyList(List<ImageModify> imageModifyList) {
        this.imageModifyList = imageModifyList;
    }

    public void setErrorDuringUpdate(String errorDuringUpdate) {
        this.errorDuringUpdate = errorDuringUpdate;
    }
}
