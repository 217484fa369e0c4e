/*
 * Describes one node of a hierarchy: a segment, group or category with a name, its own id, the id
 * of the node above it, and an expanded flag. The four-argument constructor fills both ids and
 * leaves expanded false. The three-argument one sets expanded and leaves both ids null.
 */
package biz.selmedex.sfa.models;

import androidx.annotation.Nullable;

public class ExpandableType {
    public EObjectType type;
    public String name;
    public boolean expanded;
    public String id;
    public String upperLevelId;

    public ExpandableType() {
    }

    public ExpandableType(EObjectType type, String name, String id, @Nullable String upperLevelId) {
        this.type = type;
        this.name = name;
        this.id = id;
        this.upperLevelId = upperLevelId;
    }

    public ExpandableType(EObjectType type, String name, boolean isExpanded) {
        this.type = type;
        this.name = name;
        this.expanded = isExpanded;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public EObjectType getType() {
        return type;
    }

    public String getUpperLevelId() {
        return upperLevelId;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(EObjectType type) {
        this.type = type;
    }

    public void setUpperLevelId(String upperLevelId) {
        this.upperLevelId = upperLevelId;
    }

    @Override
    public String toString() {
        return "ExpandableType{" +
                "type=" + type +
                ", name='" + name + '\'' +
                ", isExpanded=" + expanded +
                ", id='" + id + '\'' +
                ", upperLevelId='" + upperLevelId + '\'' +
                '}';
    }

    /**
     * Each constant carries a fixed int code that getType returns: SEGMENT 0, GROUP 1, CATEGORY 2.
     * These codes currently equal the ordinals, but reordering the constants would keep the codes
     * and change only ordinal().
     */
    public enum EObjectType {
        SEGMENT(0), GROUP(1), CATEGORY(2);

        public int value;

        EObjectType(int value) {
            this.value = value;
        }

        public int getType() {
            return value;
        }
    }
}
