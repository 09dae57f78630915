/*
 * Mutable holder for one dua entry, with its text, translation, English meaning, reference, an
 * integer id and a favourite flag, read and written through plain getters and setters.
 */
package com.mivorio.dev540689.app550304.Model;

public class DuaModel {
    /**
     * These fields are package-private, so classes in this package can read or write them without
     * the setters; each string stays null until it is set.
     */
    String dua,translation,enMeaning,enReference;
    int id;
    /**
     * With no constructor setting them, a new instance starts with isFavorite false and id 0.
     */
    boolean isFavorite;

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDua() {
        return dua;
    }

    public void setDua(String dua) {
        this.dua = dua;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public String getEnMeaning() {
        return enMeaning;
    }

    public void setEnMeaning(String enMeaning) {
        this.enMeaning = enMeaning;
    }

    public String getEnReference() {
        return enReference;
    }

    public void setEnReference(String enReference) {
        this.enReference = enReference;
    }
}
