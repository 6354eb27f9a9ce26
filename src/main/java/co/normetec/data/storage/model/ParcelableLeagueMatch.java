/*
 * Extends LeagueMatch so an instance can be written to an Android Parcel and rebuilt from one.
 * writeToParcel and the protected Parcel constructor form one contract: both must handle the same
 * fields in the same order with the same types. CREATOR is the hook Parcel uses to call that
 * constructor. createCopy builds a separate instance from the getters instead of going through a
 * parcel.
 */
package co.normetec.data.storage.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;

import java.util.ArrayList;

public class ParcelableLeagueMatch extends LeagueMatch implements Parcelable {

    /**
     * Leaves every field at its LeagueMatch default. createCopy starts from this and fills the
     * fields one by one.
     */
    public ParcelableLeagueMatch() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors or other special objects are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout. The constructor reads fields back positionally,
        // so adding, removing or reordering a field here without the same change there shifts
        // every later read. For example, a missing writeInt would make the next readString consume
        // the wrong bytes.
        dest.writeInt(this.leagueflag);
        dest.writeString(this.leagueTitle);
        dest.writeString(this.leagueTitle_th);
        dest.writeString(this.leagueTitle_ko);
        dest.writeString(this.countryFlagUrl);
        dest.writeInt(this.country);
        dest.writeInt(this.sport);
        dest.writeInt(this.leagueCategory);
        // writeList writes each element through writeValue, so every element must be a type that
        // Parcel can write.
        dest.writeList(this.matches);
        dest.writeString(this.dt);
        dest.writeString(this.localDt);
        dest.writeString(this.localYYMMDD);
        // Each boolean takes one byte, 1 for true and 0 for false. These seven bytes must stay in
        // the same order as the reads at the matching lines of the constructor.
        dest.writeByte(this.isThisTheLastEntryOfTheDay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isThisTheFirstLeagueOfTheDay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isThisTheFirstTeamMatchOfTheDay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isThisTheFirstEntryOfTheDay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isThisTheLastTeamMatchOfTheDay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFolded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFoldable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.callType);
        dest.writeInt(this.toggle);
        dest.writeString(this.dayOfTheWeek);
        dest.writeString(this.create_tmp);
        dest.writeString(this.localYYMMDDInRespectiveLangInList);
        dest.writeString(this.localYYMMDDInRespectiveLangOnTopOfTheList);
    }

    /**
     * Reads the fields positionally, mirroring writeToParcel exactly.
     */
    protected ParcelableLeagueMatch(Parcel in) {
        this.leagueflag = in.readInt();
        this.leagueTitle = in.readString();
        this.leagueTitle_th = in.readString();
        this.leagueTitle_ko = in.readString();
        this.countryFlagUrl = in.readString();
        this.country = in.readInt();
        this.sport = in.readInt();
        this.leagueCategory = in.readInt();

        // readList appends into the list it is given, so a fresh empty list is created first.
        // Match's class loader lets readList resolve the element classes.
        matches = new ArrayList<>();
        in.readList(matches, Match.class.getClassLoader());

        this.dt = in.readString();
        this.localDt = in.readString();
        this.localYYMMDD = in.readString();
        // Any nonzero byte reads as true, so the 1 written for true comes back as true.
        this.isThisTheLastEntryOfTheDay = in.readByte() != 0;
        this.isThisTheFirstLeagueOfTheDay = in.readByte() != 0;
        this.isThisTheFirstTeamMatchOfTheDay = in.readByte() != 0;
        this.isThisTheFirstEntryOfTheDay = in.readByte() != 0;
        this.isThisTheLastTeamMatchOfTheDay = in.readByte() != 0;
        this.isFolded = in.readByte() != 0;
        this.isFoldable = in.readByte() != 0;
        this.callType = in.readInt();
        this.toggle = in.readInt();
        this.dayOfTheWeek = in.readString();
        this.create_tmp = in.readString();
        this.localYYMMDDInRespectiveLangInList = in.readString();
        this.localYYMMDDInRespectiveLangOnTopOfTheList = in.readString();
    }

    /**
     * Parcel finds this public static field by name when it needs to rebuild instances. newArray
     * supplies correctly typed arrays when a whole array is read.
     */
    public static final Parcelable.Creator<ParcelableLeagueMatch> CREATOR = new Parcelable.Creator<ParcelableLeagueMatch>() {
        @Override
        public ParcelableLeagueMatch createFromParcel(Parcel source) {
            return new ParcelableLeagueMatch(source);
        }

        @Override
        public ParcelableLeagueMatch[] newArray(int size) {
            return new ParcelableLeagueMatch[size];
        }
    };

    /**
     * Copies, through the getters, every field written to the parcel except matches. The copy's
     * match list is left as the no-arg constructor sets it, and the String fields share the
     * original references. A null argument throws NullPointerException at the first getter.
     */
    public static ParcelableLeagueMatch createCopy(ParcelableLeagueMatch parcelableLeagueMatch) {

        ParcelableLeagueMatch tmp = new ParcelableLeagueMatch();

        tmp.leagueflag = parcelableLeagueMatch.getLeagueflag();
        tmp.leagueTitle = parcelableLeagueMatch.getLeagueTitle();
        tmp.leagueTitle_th = parcelableLeagueMatch.getLeagueTitle_th();
        tmp.leagueTitle_ko = parcelableLeagueMatch.getLeagueTitle_ko();
        tmp.countryFlagUrl = parcelableLeagueMatch.getCountryFlagUrl();
        tmp.country = parcelableLeagueMatch.getCountry();
        tmp.sport = parcelableLeagueMatch.getSport();
        tmp.leagueCategory = parcelableLeagueMatch.getLeagueCategory();
        tmp.dt = parcelableLeagueMatch.getDt();
        tmp.localDt = parcelableLeagueMatch.getLocalDt();
        tmp.localYYMMDD = parcelableLeagueMatch.getLocalYYMMDD();
        tmp.isThisTheLastEntryOfTheDay = parcelableLeagueMatch.isThisTheLastEntryOfTheDay();
        tmp.isThisTheFirstLeagueOfTheDay = parcelableLeagueMatch.isThisTheFirstLeagueOfTheDay();
        tmp.isThisTheFirstTeamMatchOfTheDay = parcelableLeagueMatch.isThisTheFirstTeamMatchOfTheDay();
        tmp.isThisTheFirstEntryOfTheDay = parcelableLeagueMatch.isThisTheFirstEntryOfTheDay();
        tmp.isThisTheLastTeamMatchOfTheDay = parcelableLeagueMatch.isThisTheLastTeamMatchOfTheDay();
        tmp.isFolded = parcelableLeagueMatch.isFolded();
        tmp.isFoldable = parcelableLeagueMatch.isFoldable();
        tmp.callType = parcelableLeagueMatch.getCallType();
        tmp.toggle = parcelableLeagueMatch.getToggle();
        tmp.dayOfTheWeek = parcelableLeagueMatch.getDayOfTheWeek();
        tmp.create_tmp = parcelableLeagueMatch.getCreate_tmp();
        tmp.localYYMMDDInRespectiveLangInList = parcelableLeagueMatch.getLocalYYMMDDInRespectiveLangInList();
        tmp.localYYMMDDInRespectiveLangOnTopOfTheList = parcelableLeagueMatch.getLocalYYMMDDInRespectiveLangOnTopOfTheList();

        return tmp;
    }
}
