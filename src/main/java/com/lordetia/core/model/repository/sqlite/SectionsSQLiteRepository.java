/*
 * Stores sections in a Sections table and a user's chosen subset, with its own ordering, in
 * UserSections, joined on Id. Writes and lookups go through the base class's formatted SQL with
 * string ids escaped, and read paths map rows through load. Bulk creation seeds UserSections from
 * default variable sections only when that table starts empty. The menu query merges non-variable
 * sections with the user's variable ones, and a Java sort then fixes the final order.
 */
package com.lordetia.core.model.repository.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lordetia.core.model.Section;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * SQLite implementation for managing sections.
 *
 */
public class SectionsSQLiteRepository extends BaseSQLiteRepository<Section> {

    public SectionsSQLiteRepository(SQLiteDatabase db) {
        super(db);
    }

    /**
     * Clears Sections only; UserSections rows are left in place.
     */
    public void delete() {
        execSQL("DELETE FROM Sections");
    }

    @Override
    public Section delete(final Section section) {
        execSQL("DELETE FROM Sections WHERE Id = '%1$s'", escape(section.getId()));
        return section;
    }

    @Override
    public Section create(final Section section) {
        // Order is written unquoted as a number, while the other values are quoted strings; the
        // Type column stores the type's code.
        execSQL(
                "INSERT INTO Sections (Id, Label, Url, RowOrder, Type) VALUES ('%1$s', '%2$s', '%3$s', %4$s, '%5$s')",
                escape(section.getId()),
                escape(section.getTitle()),
                escape(section.getUrl()),
                section.getOrderAsString(),
                section.getType().getCode()
        );
        return section;
    }

    /**
     * The emptiness check runs once before any insert, so seeding happens only when UserSections
     * starts empty. Example: sections [fixed A, default variable B, non-default variable C,
     * default variable D] give B position 1 and D position 2, and C is stored only in Sections.
     */
    public List<Section> create(final List<Section> sections) {
        int count = 1;
        boolean isUserSectionsEmpty;
        if (countUserSections() == 0) {
            isUserSectionsEmpty = true;
        } else {
            isUserSectionsEmpty = false;
        }

        for (Section section : sections) {
            create(section);
            if (isUserSectionsEmpty && (section.getType() == Section.Type.VARIABLE && section.isDefault())) {
                createUserSection(section, count);
                count++;
            }
        }
        return sections;
    }

    public int countUserSections() {
        return getCount("UserSections");
    }

    public Section createUserSection(final Section section, int position) {
        // OR IGNORE skips the row when it would break a table constraint, leaving any existing row
        // and its order unchanged.
        execSQL(
                "INSERT OR IGNORE INTO UserSections (Id, RowOrder) VALUES ('%1$s', %2$s)",
                escape(section.getId()),
                "" + position
        );
        return section;
    }

    public Section updateUserSection(final Section section) {
        execSQL(
                "UPDATE UserSections SET RowOrder = %1$s WHERE Id = '%2$s'",
                section.getOrderAsString(),
                escape(section.getId())
        );
        return section;
    }

    public Section deleteUserSection(final Section section) {
        execSQL("DELETE FROM UserSections WHERE Id = '%1$s'", escape(section.getId()));
        return section;
    }

    @Override
    public Section findById(final String id) {

        Section section = null;

        final Cursor c = rawQuery("SELECT * FROM Sections WHERE Id = '%1$s'", escape(id));

        if (c.moveToFirst()) {
            section = load(c);
        }
        c.close();

        return section;
    }

    @Override
    public List<Section> findAll() {
        return selectSections("SELECT * FROM Sections ORDER BY RowOrder ASC");
    }

    /**
     * Non-variable sections get a constant RowOrder of 1 and are not filtered by UserSections,
     * while variable sections appear only if joined to a user row and take that row's order.
     */
    public List<Section> findMenuSections() {
        final List<Section> sections = selectSections(
                "SELECT s.Id as Id, s.Label as Label, s.Url as Url, s.Type as Type, 1 as RowOrder FROM Sections s WHERE s.Type <> 'variable' " +
                        "UNION " +
                        "SELECT s.Id as Id, s.Label as Label, s.Url as Url, s.Type as Type, us.RowOrder as RowOrder FROM Sections s INNER JOIN UserSections us ON s.id = us.id " +
                        "ORDER BY s.Type DESC, us.RowOrder ASC");

        // Variable sections first by order, then fixed and service sections by title
        Collections.sort(sections, new Comparator<Section>() {
            // Example: variable sections at orders 2 and 1, fixed "World" and "Arts", and service
            // "Help" end up as order 1, order 2, Arts, World, Help. A type outside these three
            // compares as 0.
            @Override
            public int compare(Section lhs, Section rhs) {
                int comparation = 0;
                if (lhs.getType() == Section.Type.VARIABLE) {
                    if (rhs.getType() == Section.Type.VARIABLE) {
                        comparation = lhs.getOrder() <= rhs.getOrder() ? -1 : 1;
                    } else {
                        comparation = -1;
                    }
                } else if (lhs.getType() == Section.Type.FIXED) {
                    if (rhs.getType() == Section.Type.VARIABLE) {
                        comparation = 1;
                    } else {
                        if (rhs.getType() == Section.Type.FIXED) {
                            comparation = lhs.getTitle().compareTo(rhs.getTitle());
                        } else {
                            comparation = -1;
                        }
                    }

                } else if (lhs.getType() == Section.Type.SERVICE) {
                    if (rhs.getType() == Section.Type.SERVICE) {
                        comparation = lhs.getTitle().compareTo(rhs.getTitle());
                    } else {
                        comparation = 1;
                    }
                }
                return comparation;

            }
        });
        return sections;
    }

    public List<Section> findUserSections() {
        final List<Section> userSections = selectSections(
                "SELECT s.Id as Id, s.Label as Label, s.Url as Url, s.Type as Type, us.RowOrder as RowOrder FROM Sections s INNER JOIN UserSections us ON s.id = us.id " +
                        "ORDER BY us.RowOrder ASC");
        return userSections;
    }


    public List<Section> findNonUserVariableSections() {
        // SQLite's LIKE ignores ASCII case by default, so this matches the stored type code in
        // either case. Only variable sections with no UserSections row are returned, sorted by
        // their own RowOrder.
        final List<Section> nonUserVariableSections = selectSections(
                "SELECT s.Id AS Id, s.Label AS Label, s.Url as Url, s.Type as Type, " +
                        "s.RowOrder AS RowOrder FROM Sections s LEFT JOIN UserSections us ON s.Id = us.Id WHERE us.Id IS " +
                        "NULL AND Type LIKE 'VARIABLE' ORDER BY s.RowOrder ASC");

        return nonUserVariableSections;
    }

    @Override
    protected Section load(final Cursor c) {

        final Section section = new Section();

        section.setId(getString(c, "Id"));
        section.setTitle(getString(c, "Label"));
        section.setUrl(getString(c, "Url"));
        // RowOrder comes from whichever column the query aliased to that name, so the same loader
        // serves both the Sections order and the user order.
        section.setOrder(getInt(c, "RowOrder"));
        section.setType(Section.Type.from(getString(c, "Type")));

        return section;
    }

    /**
     * The query still goes through String.format even with no args. Rows are read in cursor order,
     * and the cursor is closed after the loop.
     */
    private List<Section> selectSections(final String query) {

        final List<Section> userSections = new ArrayList<>();
        final Cursor c = rawQuery(query);

        while (c.moveToNext()) {
            userSections.add(load(c));
        }
        c.close();

        return userSections;
    }

    /**
     * Builds a NOT IN clause from escaped ids. For ids a and b the loop yields " NOT IN ('a' ,'b'
     * ," and the substring drops the last comma, giving " NOT IN ('a' ,'b' ) ", so every user
     * section whose id is absent from the list is removed.
     */
    public void deleteUserSectionsNotIn(List<Section> sections) {
        String sectionsIDs = " NOT IN (";
        for (Section s : sections) {
            sectionsIDs += "'" + escape(s.getId()) + "' ,";
        }
        sectionsIDs = sectionsIDs.substring(0, sectionsIDs.length() - 1) + ") ";
        execSQL("DELETE FROM UserSections WHERE Id %1$s", sectionsIDs);
    }

}
