/*
 * Abstract base class that gives each subclass a create_tmp string and a natural ordering by it.
 */
package co.normetec.domain.entities.timeVariant;

abstract public class VaryingInfo implements Comparable<VaryingInfo> {
    protected String create_tmp;

    public String getCreate_tmp() {
        return create_tmp;
    }

    public void setCreate_tmp(String created_tmp) {
        this.create_tmp = created_tmp;
    }

    /**
     * Uses plain lexicographic String order. A null create_tmp on this instance throws
     * NullPointerException.
     */
    @Override
    public int compareTo(VaryingInfo varyingInfo) {
        return create_tmp.compareTo(varyingInfo.getCreate_tmp());
    }
}
