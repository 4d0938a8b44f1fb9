// Stand-in for the camera view library (a device): the camera listener; e() recording ended, f() recording started, g() video written.
package b8;

public abstract class c_2 {
    /** Camera closed. */
    public void a() {
    }

    /** Camera error. */
    public void b(b_2 error) {
    }

    /** Camera opened. */
    public void c(e_2 options) {
    }

    /** Picture taken. */
    public void d(com.otaliastudios.cameraview.i_2 picture) {
    }

    public void e() {
    }

    public void f() {
    }

    public void g(com.otaliastudios.cameraview.j_2 video) {
    }
}
