/*
 * Carries a single int field, anony_user_id, which reads as 0 until set.
 */
package co.normetec.domain.entities;

public class AnonymousKey {
    int anony_user_id;

    public int getAnony_user_id() {
        return anony_user_id;
    }

    public void setAnony_user_id(int anony_user_id) {
        this.anony_user_id = anony_user_id;
    }
}
