/*
 * Stores a country's numeric id, a default name and five optional translated names, and picks a
 * display name for an app language code.
 */
package co.normetec.domain.entities.timeInvariant;

public class Country {
    int id;
    String name_ko, name_th, name_vi, name_pt, name_id, name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_th() {
        return name_th;
    }

    public void setName_th(String name_th) {
        this.name_th = name_th;
    }

    public String getName_ko() {
        return name_ko;
    }

    public void setName_ko(String name_ko) {
        this.name_ko = name_ko;
    }

    public String getName_vi() {
        return name_vi;
    }

    public void setName_vi(String name_vi) {
        this.name_vi = name_vi;
    }

    public String getName_pt() {
        return name_pt;
    }

    public void setName_pt(String name_pt) {
        this.name_pt = name_pt;
    }

    public String getName_id() {
        return name_id;
    }

    public void setName_id(String name_id) {
        this.name_id = name_id;
    }

    /**
     * Tests the codes in the order ko, th, id, vi, pt. Only the branch whose code equals appLang
     * exactly can apply, and it wins only if its translation is non-null and non-empty; otherwise
     * the default name is returned. Example: appLang "th" with name_th "" returns name, and "KO"
     * matches nothing because equals is case-sensitive. A null appLang throws NullPointerException
     * at the first equals call.
     */
    public String getNameLocal(String appLang){
        return appLang.equals("ko") && name_ko != null && !name_ko.equals("")
                ? name_ko
                : appLang.equals("th") && name_th != null && !name_th.equals("")
                ? name_th
                : appLang.equals("id") && name_id != null && !name_id.equals("")
                ? name_id
                : appLang.equals("vi") && name_vi != null && !name_vi.equals("")
                ? name_vi
                : appLang.equals("pt") && name_pt != null && !name_pt.equals("")
                ? name_pt
                : name;
    }
}
