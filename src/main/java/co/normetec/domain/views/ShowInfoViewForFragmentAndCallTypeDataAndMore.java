package co.normetec.domain.views;

import co.normetec.domain.ShowInfoViewForFragmentCallTypeAndData;

/**
 * The same contract as ShowInfoViewForFragmentCallTypeAndData: an error names the fragment index
 * and the call type, and passes on one more object the caller supplies.
 */
public interface ShowInfoViewForFragmentAndCallTypeDataAndMore<T> extends ShowInfoViewForFragmentCallTypeAndData<T> {
}
