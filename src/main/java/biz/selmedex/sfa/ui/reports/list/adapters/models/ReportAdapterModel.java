/*
 * Mutable row model for the reports list, holding an id, display name and file extension as
 * strings; ReportsAdapter reads only the name.
 */
package biz.selmedex.sfa.ui.reports.list.adapters.models;

public class ReportAdapterModel {

    public String id;
    public String name;
    public String extension;

    public ReportAdapterModel(String id, String name, String extension) {
        this.id = id;
        this.name = name;
        this.extension = extension;
    }

    public String getExtension() {
        return extension;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Null fields appear as the text null inside the quotes, so a missing extension gives
        // extension='null'.
        return "ReportAdapterModel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", extension='" + extension + '\'' +
                '}';
    }
}
