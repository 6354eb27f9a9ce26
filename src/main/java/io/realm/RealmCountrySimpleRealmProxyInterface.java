package io.realm;

/**
 * The accessors of RealmCountrySimple's stored fields. RealmCountrySimple's getters and setters go through them,
 * so a managed subclass can override them to read and write the stored row.
 */
public interface RealmCountrySimpleRealmProxyInterface {
    int realmGet$id();

    void realmSet$id(int id);

    String realmGet$name();

    void realmSet$name(String name);

    String realmGet$name_th();

    void realmSet$name_th(String name_th);

    String realmGet$name_ko();

    void realmSet$name_ko(String name_ko);

    String realmGet$name_vi();

    void realmSet$name_vi(String name_vi);

    String realmGet$name_pt();

    void realmSet$name_pt(String name_pt);

    String realmGet$name_id();

    void realmSet$name_id(String name_id);

    String realmGet$name_pt_normalized();

    void realmSet$name_pt_normalized(String name_pt_normalized);

    String realmGet$name_vi_normalized();

    void realmSet$name_vi_normalized(String name_vi_normalized);
}
