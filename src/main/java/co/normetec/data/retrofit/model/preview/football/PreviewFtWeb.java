/*
 * The whole football preview answer as Gson reads it: one fixture object; lists of injured,
 * incoming and outgoing players for each of the two teams; team statistics; key players; and top
 * players. Every nested object is parsed into its own Web class by the same key-to-field mapping.
 * Only getters exist.
 */
package co.normetec.data.retrofit.model.preview.football;

import co.normetec.data.retrofit.model.preview.PreviewPlayerWeb;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A football match preview as the preview call returns it; PreviewFtWebMapper turns it into a
 * PreviewFt.
 */
public class PreviewFtWeb {

    @SerializedName("fixture")
    private PreviewFtFixtureWeb previewFtFixtureWeb;
    /**
     * The six player lists all use PreviewPlayerWeb and differ only by key. A key missing from the
     * answer leaves its list null rather than empty, so callers must check before iterating.
     */
    @SerializedName("te1_injuries")
    private List<PreviewPlayerWeb> te1Injuries;
    @SerializedName("te2_injuries")
    private List<PreviewPlayerWeb> te2Injuries;
    @SerializedName("te1_transfer_in")
    private List<PreviewPlayerWeb> te1TransferIn;
    @SerializedName("te2_transfer_in")
    private List<PreviewPlayerWeb> te2TransferIn;
    @SerializedName("te1_transfer_out")
    private List<PreviewPlayerWeb> te1TransferOut;
    @SerializedName("te2_transfer_out")
    private List<PreviewPlayerWeb> te2TransferOut;
    /**
     * Unlike the per-team player lists, team_stat, key_pl and top_pl are single lists, so each
     * entry carries its own n field to tell the teams apart (see those classes).
     */
    @SerializedName("team_stat")
    private List<PreviewFtTeamStatWeb> previewFtTeamStatWeb;
    @SerializedName("key_pl")
    private List<PreviewFtKeyPlWeb> previewFtKeyPlWeb;
    /**
     * Like the other lists, this one is null when top_pl is absent, so it needs the same check
     * before use.
     */
    @SerializedName("top_pl")
    private List<PreviewFtTopPlWeb> previewFtTopPlWeb;

    public PreviewFtFixtureWeb getPreviewFtFixtureWeb() {
        return previewFtFixtureWeb;
    }

    public List<PreviewPlayerWeb> getTe1Injuries() {
        return te1Injuries;
    }

    public List<PreviewPlayerWeb> getTe2Injuries() {
        return te2Injuries;
    }

    public List<PreviewPlayerWeb> getTe1TransferIn() {
        return te1TransferIn;
    }

    public List<PreviewPlayerWeb> getTe2TransferIn() {
        return te2TransferIn;
    }

    public List<PreviewPlayerWeb> getTe1TransferOut() {
        return te1TransferOut;
    }

    public List<PreviewPlayerWeb> getTe2TransferOut() {
        return te2TransferOut;
    }

    public List<PreviewFtTeamStatWeb> getPreviewFtTeamStatWeb() {
        return previewFtTeamStatWeb;
    }

    public List<PreviewFtKeyPlWeb> getPreviewFtKeyPlWeb() {
        return previewFtKeyPlWeb;
    }

    public List<PreviewFtTopPlWeb> getPreviewFtTopPlWeb() {
        return previewFtTopPlWeb;
    }
}
