/*
 * Looks up a country row by id in a caller-supplied Realm and copies its name fields into a plain
 * Country object. getCountry passes the result of the private lookup, which is null when no row
 * matches, to the converter. The converter turns that null into a Country with every name set to
 * empty text, so getCountry never returns null.
 */
package co.normetec.swips.realmDirectAccess;

import co.normetec.data.storage.model.simple.RealmCountrySimple;
import co.normetec.domain.entities.timeInvariant.Country;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

public class RealmCountrySimplePresenter {

    @Inject
    public RealmCountrySimplePresenter () {

    }

    /**
     * Example: an id with no stored row gives a Country whose id is never set and whose six name
     * fields are all empty strings. The read opens no transaction.
     */
    public Country getCountry(int country_id, Realm realm) {

        return realmToCountry(getRealmCountrySimpleById(country_id, realm));

    }

    private static Country realmToCountry(RealmCountrySimple realmCountry) {

        Country country = new Country();

        if(realmCountry!=null) {
            country.setId(realmCountry.getId());
            country.setName(realmCountry.getName());
            country.setName_id(realmCountry.getName_id());
            country.setName_vi(realmCountry.getName_vi());
            country.setName_th(realmCountry.getName_th());
            country.setName_ko(realmCountry.getName_ko());
            country.setName_pt(realmCountry.getName_pt());

        } else {
            country.setName("");
            country.setName_id("");
            country.setName_vi("");
            country.setName_th("");
            country.setName_ko("");
            country.setName_pt("");
        }

        return country;

    }

    private static RealmCountrySimple getRealmCountrySimpleById (int id, Realm realm) {

        // If several rows share the id, only the first match is used.
        RealmResults<RealmCountrySimple> realmCountrySimpleFound = realm.where(RealmCountrySimple.class)
                .equalTo("id", id)
                .findAll();

        if(realmCountrySimpleFound.isEmpty()) {
            return null;
        } else {
            return realmCountrySimpleFound.first();
        }

    }

}
