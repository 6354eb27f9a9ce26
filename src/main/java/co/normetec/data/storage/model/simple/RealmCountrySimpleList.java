/*
 * Wraps a list of RealmCountrySimple entries under the property name countries; it holds whatever
 * list reference the setter receives.
 */
package co.normetec.data.storage.model.simple;

import java.util.List;

public class RealmCountrySimpleList {
    List<RealmCountrySimple> countries;

    public List<RealmCountrySimple> getCountries() {
        return countries;
    }

    public void setCountries(List<RealmCountrySimple> countries) {
        this.countries = countries;
    }
}
