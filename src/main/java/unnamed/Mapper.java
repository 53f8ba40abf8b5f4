/*
 * Contract for mapping one object to another, which also redeclares equals from Object.
 */
package unnamed;

public interface Mapper {
    Object apply(Object t);

    @Override
    boolean equals(Object obj);
}
