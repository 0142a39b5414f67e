// Stand-in for the app's backend, which can't be had here: the zip of room face frames that the face configuration
// of /client/init names (BackendState.faceJson), built from BackendState's faces with a placeholder image for each
// frame. Caller: FaceManagerImpl.
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/** /face/faces.zip: the frames {id}_{index}.png of each face. */
final class FaceRoutes {

    private FaceRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/face/faces.zip", call -> {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                for (BackendState.Face face : call.state.faces()) {
                    for (int frame = 0; frame <= 1; frame++) {
                        zip.putNextEntry(new ZipEntry(face.id() + "_" + frame + ".png"));
                        zip.write(BackendStandIn.PLACEHOLDER_IMAGE);
                        zip.closeEntry();
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return new MockResponse().setHeader("Content-Type", "application/zip").setBody(new Buffer().write(bytes.toByteArray()));
        });
    }
}
