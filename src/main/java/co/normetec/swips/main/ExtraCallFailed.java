/*
 * Item in the VaryingInfo list that holds three ints: a spinner index, a fragment index and a
 * status. FetchMoreViewHolder copies all three into a LoadMoreDataEvent when the row is tapped.
 */
package co.normetec.swips.main;

import co.normetec.domain.entities.timeVariant.VaryingInfo;

public class ExtraCallFailed extends VaryingInfo {
    int spinnerIndex;
    int fragmentIndex;
    int status;

    public int getSpinnerIndex() {
        return spinnerIndex;
    }

    public void setSpinnerIndex(int spinnerIndex) {
        this.spinnerIndex = spinnerIndex;
    }

    public int getFragmentIndex() {
        return fragmentIndex;
    }

    public void setFragmentIndex(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
