/*
 * Carries two lists of Transfer objects, transfer and landing, with a current fragment index and a
 * status code, and has plain accessors and no logic.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

import java.util.List;

public class TransferList {
    /**
     * Both lists stay null until set, and their setters store the given lists without copying
     * them.
     */
    List<Transfer> transfer;
    List<Transfer> landing;
    int currentFragmentIndex, status;

    public List<Transfer> getTransfer() {
        return transfer;
    }

    public void setTransfer(List<Transfer> transfer) {
        this.transfer = transfer;
    }

    public List<Transfer> getLanding() {
        return landing;
    }

    public void setLanding(List<Transfer> landing) {
        this.landing = landing;
    }

    public int getCurrentFragmentIndex() {
        return currentFragmentIndex;
    }

    public void setCurrentFragmentIndex(int currentFragmentIndex) {
        this.currentFragmentIndex = currentFragmentIndex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
