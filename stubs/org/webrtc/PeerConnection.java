// Stand-in for the WebRTC Android SDK (not served by the registry): a plain local peer and renderer, only what the app calls.
package org.webrtc;

import android.graphics.Bitmap;
import android.graphics.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A peer without a network. Offers and answers are built from the local tracks, and each local
 * description yields one host candidate. Once both descriptions are set the remote side "arrives":
 * a remote video track with a plain picture is announced (onAddStream under Plan B, onTrack under
 * Unified Plan) and the ICE and peer connection states go to CONNECTED. What the remote side's
 * camera shows may change during the call (showRemotePicture), as the other user's camera would.
 */
public class PeerConnection {
    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum KeyType { RSA, ECDSA }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String uri) {
            return new Builder(Collections.singletonList(uri));
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        @Override
        public String toString() {
            return urls.toString();
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            private Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.PLAN_B;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public KeyType keyType = KeyType.ECDSA;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        default void onSignalingChange(SignalingState newState) {}

        default void onIceConnectionChange(IceConnectionState newState) {}

        default void onIceConnectionReceivingChange(boolean receiving) {}

        default void onIceGatheringChange(IceGatheringState newState) {}

        default void onIceCandidate(IceCandidate candidate) {}

        default void onIceCandidatesRemoved(IceCandidate[] candidates) {}

        default void onAddStream(MediaStream stream) {}

        default void onRemoveStream(MediaStream stream) {}

        default void onRenegotiationNeeded() {}

        default void onConnectionChange(PeerConnectionState newState) {}

        default void onTrack(RtpTransceiver transceiver) {}
    }

    private final RTCConfiguration configuration;
    private final Observer observer;
    private final List<MediaStream> localStreams = new ArrayList<>();
    private final List<RtpTransceiver> transceivers = new ArrayList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private PeerConnectionState state = PeerConnectionState.NEW;
    private VideoSource remoteSource;
    private static int counter;
    /** The connections that are open, whose remote side shows a picture. */
    private static final List<PeerConnection> open = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The other side's camera now shows this picture: each open connection's remote video gets it. */
    public static void showRemotePicture(Bitmap picture) {
        for (PeerConnection connection : open) connection.remoteSource.deliver(new VideoFrame(picture));
    }

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.configuration = configuration;
        this.observer = observer;
    }

    private boolean unified() {
        return configuration.sdpSemantics == SdpSemantics.UNIFIED_PLAN;
    }

    private List<MediaStreamTrack> localTracks() {
        List<MediaStreamTrack> tracks = new ArrayList<>();
        for (MediaStream s : localStreams) {
            tracks.addAll(s.audioTracks);
            tracks.addAll(s.videoTracks);
        }
        for (RtpTransceiver t : transceivers) {
            MediaStreamTrack track = t.getSender().track();
            if (track != null && !tracks.contains(track)) tracks.add(track);
        }
        return tracks;
    }

    private String buildSdp(String kind) {
        StringBuilder sb = new StringBuilder();
        sb.append("v=0\r\no=- ").append(++counter).append(" 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        sb.append("a=x-stand-in:").append(kind).append("\r\n");
        int mid = 0;
        for (MediaStreamTrack track : localTracks()) {
            sb.append("m=").append(track.kind()).append(" 9 UDP/TLS/RTP/SAVPF 0\r\n");
            sb.append("a=mid:").append(mid++).append("\r\n");
            sb.append("a=msid:stream ").append(track.id()).append("\r\n");
        }
        return sb.toString();
    }

    /**
     * Unlike the real SDK, which reports on its signalling thread after this call returns and
     * applies the constraints, this stub calls onCreateSuccess before returning, ignores the
     * constraints, and builds the SDP from the local tracks alone.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, buildSdp("offer")));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
            sdpObserver.onCreateFailure("No remote offer to answer");
            return;
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, buildSdp("answer")));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (state == PeerConnectionState.CLOSED || sdp == null) {
            sdpObserver.onSetFailure("Cannot set local description");
            return;
        }
        localDescription = sdp;
        sdpObserver.onSetSuccess();
        // Unlike the real SDK, which gathers candidates asynchronously over the network after this
        // call, this stub reports gathering, one fixed loopback host candidate and completion
        // synchronously, before setLocalDescription returns and after onSetSuccess.
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        observer.onIceCandidate(new IceCandidate("0", 0,
                "candidate:" + counter + " 1 udp 2122260223 127.0.0.1 9 typ host"));
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
        connectIfReady();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (state == PeerConnectionState.CLOSED || sdp == null) {
            sdpObserver.onSetFailure("Cannot set remote description");
            return;
        }
        remoteDescription = sdp;
        sdpObserver.onSetSuccess();
        connectIfReady();
    }

    /**
     * The real SDK reaches CONNECTED only after ICE checks succeed with the other peer. Here the
     * connection happens synchronously inside whichever of setLocalDescription or
     * setRemoteDescription completes the pair, whatever their order, and candidates added with
     * addIceCandidate play no part. Because state must still be NEW, a later description does not
     * announce the remote tracks again.
     */
    private void connectIfReady() {
        if (localDescription == null || remoteDescription == null || state != PeerConnectionState.NEW) return;
        state = PeerConnectionState.CONNECTING;
        observer.onConnectionChange(PeerConnectionState.CONNECTING);
        observer.onIceConnectionChange(IceConnectionState.CHECKING);

        // The remote side's video: a source with one plain picture.
        remoteSource = new VideoSource(false);
        Bitmap picture = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(120, 160, 120));
        remoteSource.deliver(new VideoFrame(picture));
        VideoTrack remoteVideo = new VideoTrack("remoteVideo" + counter, remoteSource);
        AudioTrack remoteAudio = new AudioTrack("remoteAudio" + counter);
        if (unified()) {
            RtpTransceiver audio = new RtpTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO,
                    new RtpSender(null), new RtpReceiver(remoteAudio));
            RtpTransceiver video = new RtpTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO,
                    new RtpSender(null), new RtpReceiver(remoteVideo));
            transceivers.add(audio);
            transceivers.add(video);
            observer.onTrack(audio);
            observer.onTrack(video);
        } else {
            MediaStream remoteStream = new MediaStream("remoteStream" + counter);
            remoteStream.addTrack(remoteAudio);
            remoteStream.addTrack(remoteVideo);
            observer.onAddStream(remoteStream);
        }
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        state = PeerConnectionState.CONNECTED;
        open.add(this);
        observer.onConnectionChange(PeerConnectionState.CONNECTED);
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        if (candidate == null || remoteDescription == null) return false;
        remoteCandidates.add(candidate);
        return true;
    }

    public boolean addStream(MediaStream stream) {
        localStreams.add(stream);
        return true;
    }

    public void removeStream(MediaStream stream) {
        localStreams.remove(stream);
    }

    public RtpSender addTrack(MediaStreamTrack track) {
        return addTrack(track, Collections.<String>emptyList());
    }

    /**
     * The stream ids are ignored, unlike the real SDK, which uses them to group the track into
     * streams in the SDP. Here every track shows as "stream" in its msid line.
     */
    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        RtpSender sender = new RtpSender(track);
        MediaStreamTrack.MediaType type = MediaStreamTrack.VIDEO_TRACK_KIND.equals(track.kind())
                ? MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO : MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO;
        transceivers.add(new RtpTransceiver(type, sender, new RtpReceiver(null)));
        return sender;
    }

    public boolean removeTrack(RtpSender sender) {
        if (sender == null) return false;
        sender.setTrack(null, false);
        return true;
    }

    public List<RtpTransceiver> getTransceivers() {
        return new ArrayList<>(transceivers);
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public PeerConnectionState connectionState() {
        return state;
    }

    public void close() {
        state = PeerConnectionState.CLOSED;
        open.remove(this);
    }

    public void dispose() {
        close();
        localStreams.clear();
        transceivers.clear();
    }
}
