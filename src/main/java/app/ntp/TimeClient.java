package app.ntp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/** A one-shot NTP client (RFC 5905, client mode, version 3) over UDP port 123. */
public class TimeClient {
    /** How long to wait for the reply, in ms. */
    public int timeout;
    /** The open socket, or null once closed; the caller closes it after a reply. */
    public DatagramSocket socket;
    public boolean open;

    /** Asks the server for its time: blocks until the reply comes or the timeout passes. */
    public TimeInfo getTime(InetAddress host) throws IOException {
        socket = new DatagramSocket();
        open = true;
        socket.setSoTimeout(timeout);
        byte[] request = new byte[48];
        request[0] = 0x1B; // leap 0, version 3, mode 3 (client)
        long now = System.currentTimeMillis(), stamp = (now / 1000 + 2208988800L) << 32 | (now % 1000 << 32) / 1000;
        for (int i = 0; i < 8; i++) request[40 + i] = (byte) (stamp >>> 56 - 8 * i); // transmit time, echoed as origin
        DatagramPacket reply = new DatagramPacket(new byte[48], 48);
        try {
            socket.send(new DatagramPacket(request, 48, host, 123));
            socket.receive(reply);
        } catch (IOException e) {
            // No reply: the socket is closed here, as the caller closes it only after one.
            socket.close();
            socket = null;
            open = false;
            throw e;
        }
        return new TimeInfo(new TimeInfo.Message(reply.getData()), System.currentTimeMillis());
    }
}
