/*
 * Lets a Match travel through an Android Parcel. writeToParcel flattens the inherited fields into
 * a fixed sequence of ints, strings and one byte, and the Parcel constructor, reached through
 * CREATOR, reads them back in exactly that sequence. The two lists form one format: adding,
 * removing or reordering a field in one without the other shifts every later read onto the wrong
 * value.
 */
package co.normetec.data.storage.model.simple;

import android.os.Parcel;
import android.os.Parcelable;

import co.normetec.domain.entities.timeVariant.matchCommon.Match;

public class ParcelableMatch extends Match implements Parcelable {
    /**
     * Android requires a public static field named CREATOR on every Parcelable; renaming or
     * removing it makes reading a ParcelableMatch back from a Parcel fail.
     */
    public static final Parcelable.Creator<ParcelableMatch> CREATOR = new Parcelable.Creator<ParcelableMatch>() {
        @Override
        public ParcelableMatch createFromParcel(Parcel source) {
            return new ParcelableMatch(source);
        }

        @Override
        public ParcelableMatch[] newArray(int size) {
            // Returns an array of nulls of the requested length, used when an array of matches is
            // read from a Parcel.
            return new ParcelableMatch[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero signals that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are written without field names, so position alone identifies each one when read
        // back.
        dest.writeInt(this.id);
        dest.writeInt(this.home_team_id);
        dest.writeInt(this.away_team_id);
        dest.writeInt(this.team1);
        dest.writeInt(this.team2);
        dest.writeInt(this.team1_score);
        dest.writeInt(this.team2_score);
        dest.writeInt(this.team1_score_extra);
        dest.writeInt(this.team2_score_extra);
        dest.writeInt(this.total_team1_score);
        dest.writeInt(this.total_team2_score);
        dest.writeInt(this.team1_score_so);
        dest.writeInt(this.team2_score_so);
        // writeString accepts null and the matching readString returns null, so unset text fields
        // survive the round trip.
        dest.writeString(this.round);
        dest.writeInt(this.status);
        dest.writeString(this.status_type);
        dest.writeInt(this.preview);
        dest.writeInt(this.review);
        dest.writeString(this.home_team_name);
        dest.writeString(this.away_team_name);
        dest.writeString(this.home_team_mid_name);
        dest.writeString(this.away_team_mid_name);
        dest.writeString(this.home_team_short_name);
        dest.writeString(this.away_team_short_name);
        dest.writeString(this.home_team_emblem_location);
        dest.writeString(this.away_team_emblem_location);
        dest.writeInt(this.homeTeamImageCacheVersion);
        dest.writeInt(this.awayTeamImageCacheVersion);
        dest.writeInt(this.league);
        dest.writeString(this.league_name);
        dest.writeString(this.league_short_name);
        dest.writeString(this.place);
        dest.writeString(this.stadium);
        dest.writeString(this.startdate);
        dest.writeString(this.finished_tmp);
        dest.writeString(this.startdateLocal);
        dest.writeString(this.localDt);
        dest.writeString(this.localYYMMDD);
        dest.writeString(this.away_lineup);
        dest.writeString(this.home_lineup);
        dest.writeString(this.broadcast);
        dest.writeString(this.following);
        dest.writeString(this.startTimeInLocal);
        dest.writeString(this.ex2ended);
        dest.writeString(this.exstarted);
        dest.writeString(this.firsthalfended);
        dest.writeString(this.secondhalfstarted);
        dest.writeString(this.secondhalfended);
        dest.writeString(this.gamestarted);
        dest.writeString(this.gameended);
        dest.writeInt(this.country);
        dest.writeInt(this.sport);
        dest.writeInt(this.elapsed_plus);
        dest.writeInt(this.elapsed);
        dest.writeInt(this.elapsedtime);
        dest.writeInt(this.leagueCategory);
        // The flag is stored as byte 1 for true and 0 for false, keeping it to a single byte in
        // the format.
        dest.writeByte(this.nationalMatch ? (byte) 1 : (byte) 0);
        dest.writeInt(this.out1);
        dest.writeInt(this.out2);
        // create_tmp is the last value written; a field appended after it must also be read after
        // create_tmp in the constructor.
        dest.writeString(this.create_tmp);
    }

    /**
     * Needed because declaring the Parcel constructor removes Java's default constructor; it lets
     * callers build an empty match and fill the inherited fields.
     */
    public ParcelableMatch() {
    }

    /**
     * Reads values in the exact order writeToParcel wrote them; nothing checks types or names, so
     * a parcel written any other way yields misassigned fields.
     */
    protected ParcelableMatch(Parcel in) {
        // Each read advances the parcel's position, so the order of these statements, not the
        // field names, decides which value lands where.
        this.id = in.readInt();
        this.home_team_id = in.readInt();
        this.away_team_id = in.readInt();
        this.team1 = in.readInt();
        this.team2 = in.readInt();
        this.team1_score = in.readInt();
        this.team2_score = in.readInt();
        this.team1_score_extra = in.readInt();
        this.team2_score_extra = in.readInt();
        this.total_team1_score = in.readInt();
        this.total_team2_score = in.readInt();
        this.team1_score_so = in.readInt();
        this.team2_score_so = in.readInt();
        this.round = in.readString();
        this.status = in.readInt();
        this.status_type = in.readString();
        this.preview = in.readInt();
        this.review = in.readInt();
        this.home_team_name = in.readString();
        this.away_team_name = in.readString();
        this.home_team_mid_name = in.readString();
        this.away_team_mid_name = in.readString();
        this.home_team_short_name = in.readString();
        this.away_team_short_name = in.readString();
        this.home_team_emblem_location = in.readString();
        this.away_team_emblem_location = in.readString();
        this.homeTeamImageCacheVersion = in.readInt();
        this.awayTeamImageCacheVersion = in.readInt();
        this.league = in.readInt();
        this.league_name = in.readString();
        this.league_short_name = in.readString();
        this.place = in.readString();
        this.stadium = in.readString();
        this.startdate = in.readString();
        this.finished_tmp = in.readString();
        this.startdateLocal = in.readString();
        this.localDt = in.readString();
        this.localYYMMDD = in.readString();
        this.away_lineup = in.readString();
        this.home_lineup = in.readString();
        this.broadcast = in.readString();
        this.following = in.readString();
        this.startTimeInLocal = in.readString();
        this.ex2ended = in.readString();
        this.exstarted = in.readString();
        this.firsthalfended = in.readString();
        this.secondhalfstarted = in.readString();
        this.secondhalfended = in.readString();
        this.gamestarted = in.readString();
        this.gameended = in.readString();
        this.country = in.readInt();
        this.sport = in.readInt();
        this.elapsed_plus = in.readInt();
        this.elapsed = in.readInt();
        this.elapsedtime = in.readInt();
        this.leagueCategory = in.readInt();
        // Any nonzero byte reads as true, so the 1 written for true restores true and 0 restores
        // false.
        this.nationalMatch = in.readByte() != 0;
        this.out1 = in.readInt();
        this.out2 = in.readInt();
        this.create_tmp = in.readString();
    }
}
