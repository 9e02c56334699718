package app.ntp;

/** An NTP server's reply and the local time at which it came. */
public class TimeInfo {
    public final Message message;
    public final long returnTime;
    /** The round-trip delay and the clock offset in ms, once computed. */
    public Long delay, offset;

    public TimeInfo(Message message, long returnTime) {
        this.message = message;
        this.returnTime = returnTime;
    }

    /** Works out the delay and offset from the packet's timestamps (originate 24, receive 32, transmit 40). */
    public void compute() {
        long origin = message.readTimestamp(24).toMillis(), receive = message.readTimestamp(32).toMillis();
        long transmit = message.readTimestamp(40).toMillis();
        delay = (returnTime - origin) - (transmit - receive);
        offset = ((receive - origin) + (transmit - returnTime)) / 2;
    }

    /** The 48 bytes of an NTP packet. */
    public static class Message {
        public final byte[] data;

        public Message(byte[] data) {
            this.data = data;
        }

        /** The 64-bit timestamp at this byte offset. */
        public Stamp readTimestamp(int index) {
            long value = 0;
            for (int i = 0; i < 8; i++) value = value << 8 | (data[index + i] & 0xFF);
            return new Stamp(value);
        }
    }

    /** An NTP timestamp: seconds since 1900 in the high 32 bits, the fraction in the low 32. */
    public static class Stamp {
        public final long value;

        public Stamp(long value) {
            this.value = value;
        }

        /** Java time in ms (since 1970). */
        public long toMillis() {
            long seconds = value >>> 32, fraction = value & 0xFFFFFFFFL;
            return (seconds - 2208988800L) * 1000 + Math.round(1000.0 * fraction / 0x100000000L);
        }
    }
}
