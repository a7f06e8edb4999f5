/*
 * Exposes a source's items, held in an ItemHolder, together with its SourceConfig.
 */
package app.data;

public interface ItemSource {
    ItemHolder<Item> getItems();
    SourceConfig getConfig();
}
