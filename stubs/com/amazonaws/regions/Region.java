// Stand-in for the AWS SDK's Region (com.amazonaws.regions.Region).
package com.amazonaws.regions;

public final class Region {
    private final Regions name;

    private Region(Regions name) {
        this.name = name;
    }

    public static Region getRegion(Regions name) {
        return new Region(name);
    }

    @Override
    public String toString() {
        // Gives the enum name, unlike the SDK, which gives the lowercase hyphenated region name.
        return name.toString();
    }
}
