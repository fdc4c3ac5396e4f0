// Stand-in for Realm Java's TableQuery (not runnable here: its core is a native library).
package io.realm.internal;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/** Equality conditions on one table, all of which a row must meet. */
public class TableQuery {

    final Table table;
    private final List<Object[]> conditions;

    /** Takes over the condition list registered by Table.nativeWhere. */
    public TableQuery(NativeContext context, Table table, long nativeQueryPtr) {
        this.table = table;
        this.conditions = NativeContext.remove(nativeQueryPtr);
    }

    public TableQuery equalTo(long columnKey, Object value) {
        conditions.add(new Object[] {(int) columnKey, value});
        return this;
    }

    /** The matching rows' keys, in insertion order. */
    public List<Long> findAll() {
        return table.rows.entrySet().stream()
                .filter(row -> conditions.stream().allMatch(c -> Objects.equals(row.getValue()[(Integer) c[0]], c[1])))
                .map(Map.Entry::getKey).collect(Collectors.toList());
    }

    /** The first matching key, or -1. */
    public long find() { return findAll().stream().findFirst().orElse(-1L); }
}
