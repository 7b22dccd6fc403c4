package app.records;

import java.sql.Timestamp;

/**
 * Base class for timestamped records.
 */

public abstract class TimestampedRecord {
	/** Creation time of the record (milliseconds since the Epoch, truncated to int) */
	public int timestamp = 0;
	/** Type of the record */
	public short type;
	/** Flags to describe the record */
	public short flags;
	/** Total length of the record */
	public int length;
	
	/** Create a timestamped record with common fields */
	public TimestampedRecord(short type, short flags, int length) {
		this.type = type;
		this.flags = flags;
		this.length = length;
		
		Timestamp ts = new Timestamp(System.currentTimeMillis());
		// The cast keeps only the low 32 bits of the millisecond count, so values wrap and can be
		// negative.
		this.timestamp = (int)ts.getTime();
	}
}
