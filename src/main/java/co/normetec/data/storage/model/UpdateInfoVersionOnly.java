/*
 * Holds one boxed Integer version. It is null when no value was set.
 */
package co.normetec.data.storage.model;

public class UpdateInfoVersionOnly {
    Integer version;

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
