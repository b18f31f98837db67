// Stand-in for Survivor's Delight's CategoryJson.
package com.qualanex.survivorsdelight.data.book.builder;

import com.google.gson.*;

public record CategoryJson(String name, JsonObject json) {
    public static CategoryJson builder(String name) { return new CategoryJson(name, new JsonObject()); }
    public CategoryJson setName(String s) { json.addProperty("name", s); return this; }
    public CategoryJson setDescription(String s) { json.addProperty("description", s); return this; }
    public CategoryJson setIcon(String s) { json.addProperty("icon", s); return this; }
    public CategoryJson setSortnum(int n) { json.addProperty("sortnum", n); return this; }
    public CategoryJson build() { return this; }
}
