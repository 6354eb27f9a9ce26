package co.normetec.domain.entities;

/**
 * One change to the stored info that an update asks for. type is "le", "te" or "pl" and item the
 * id of the entry. With no migrate_item the entry is removed; otherwise it moves to the id in
 * migrate_item.
 */
public class DbModify {
    int id;
    String type;
    int item;
    String migrate_item;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public int getItem() {
        return item;
    }

    public String getMigrate_item() {
        return migrate_item;
    }
}
