/*
 * Holds a name and its meaning, used for list rows, detail pages and stored favourites. Gson
 * stores the fields under the keys Name and Meaning, so renaming a field would stop saved
 * favourites from loading into it.
 */
package com.sylalor.babynames;

public class Model {

    private String Name;
    private String Meaning;

    /**
     * No-argument constructor, available for libraries that create the object and then fill it
     * through setters or fields.
     */
    public Model() {
    }

    public Model(String Name, String Meaning) {
        this.Name = Name;
        this.Meaning = Meaning;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getMeaning() {
        return Meaning;
    }

    public void setMeaning(String meaning) {
        Meaning = meaning;
    }
}
