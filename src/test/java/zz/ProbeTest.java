package zz;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.nio.file.*;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
  @Test public void probe() throws Exception {
    Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.nordaza.fitnessworld.R.style.AppTheme);
    List<String> out = new ArrayList<>();
    int ok = 0, skip = 0;
    for (String line : Files.readAllLines(Paths.get("/tmp/a/pairs.txt"))) {
      String[] p = line.split(" ");
      Class<?> c;
      try { c = Class.forName("app.databinding." + p[1]); } catch (Throwable t) { skip++; continue; }
      try {
        int id = com.nordaza.fitnessworld.R.layout.class.getField(p[0]).getInt(null);
        FrameLayout parent = new FrameLayout(ctx);
        Object b;
        if (p[2].equals("views")) {
          LayoutInflater.from(ctx).inflate(id, parent, true);
          View[] vs = new View[parent.getChildCount()];
          for (int i = 0; i < vs.length; i++) vs[i] = parent.getChildAt(i);
          b = c.getConstructor(DataBindingComponent.class, View[].class).newInstance(null, vs);
        } else {
          View v = LayoutInflater.from(ctx).inflate(id, parent, false);
          b = c.getConstructor(DataBindingComponent.class, View.class).newInstance(null, v);
        }
        ((androidx.databinding.ViewDataBinding) b).executePendingBindings();
        ok++;
      } catch (Throwable t) {
        Throwable r = t; while (r.getCause() != null) r = r.getCause();
        out.add(p[0] + " " + p[1] + ": " + r);
      }
    }
    Files.write(Paths.get("/tmp/a/probe.txt"), out);
    System.out.println("PROBE ok=" + ok + " skip=" + skip + " fail=" + out.size());
  }
}
