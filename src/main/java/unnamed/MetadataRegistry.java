package unnamed;

/**
 * Holds a SingletonGraph and an OwnerRef. createDefaults builds a frozen map of twenty string
 * keys, each set to Boolean.TRUE, and wraps it in KeyedDefaults.
 */
public final class MetadataRegistry implements ComponentEntry, ViewModelFactoryEntry, ComponentManager, RetainedEntry {
   public final SingletonGraph cache;
   public final OwnerRef settings;

   public MetadataRegistry(SingletonGraph cache, OwnerRef settings) {
      this.cache = cache;
      this.settings = settings;
   }

   public final KeyedDefaults createDefaults() {
      // The expected size of 20 matches the twenty entries added below.
      Args.checkNonNegative(20, "expectedSize");
      MapBuilder builder = new MapBuilder(20);
      int entryMarker = EntryKeys.marker;
      Boolean enabled = Boolean.TRUE;
      // Every entry uses the same Boolean.TRUE value, so only the set of keys differs between
      // entries.
      builder.put("f0", enabled);
      int playbackMarker = PlaybackKeys.marker;
      builder.put("e50", enabled);
      int layoutMarker = LayoutUtils.marker;
      builder.put("zt0", enabled);
      int catalogMarker = CatalogKeys.marker;
      builder.put("x51", enabled);
      int profileMarker = ProfileKeys.marker;
      builder.put("ql1", enabled);
      int browseMarker = BrowseKeys.marker;
      builder.put("zu1", enabled);
      int accountMarker = AccountKeys.marker;
      builder.put("qo2", enabled);
      int helperMarker = LayoutHelpers.marker;
      builder.put("nr2", enabled);
      int detailMarker = DetailKeys.marker;
      builder.put("gs2", enabled);
      int threadMarker = ThreadUtils.marker;
      builder.put("kz2", enabled);
      int secondProfileMarker = ProfileKeys.marker;
      builder.put("o13", enabled);
      int flowMarker = FlowHelpers.marker;
      builder.put("i33", enabled);
      builder.put("jr3", enabled);
      builder.put("ns3", enabled);
      builder.put("k94", enabled);
      builder.put("tg4", enabled);
      builder.put("ej4", enabled);
      builder.put("hn4", enabled);
      builder.put("d55", enabled);
      builder.put("l95", enabled);
      FrozenMap map = builder.build(true);
      return new KeyedDefaults(map, 1);
   }
}
