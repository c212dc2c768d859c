package billing;

public abstract class MapSchemaLoader {
	public static final int mapSchemaVersion;

	static {
		mapSchemaVersion = 0;
		try {
			MapMerger fullSchema = (MapMerger)
					Class.forName("com.google.protobuf.MapFieldSchemaFull")
						.getDeclaredConstructor().newInstance();
		} catch (Exception ignore) {
			// ignored when the class is missing or cannot be created
		}
	}
}
