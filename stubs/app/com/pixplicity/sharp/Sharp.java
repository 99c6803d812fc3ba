// Stand-in for Sharp (com.pixplicity.sharp; no registry here serves it): a plain SVG renderer. It draws
// rect, circle, ellipse, line, polyline, polygon and path (M L H V C S Q T Z, absolute and relative) with
// their fill/stroke colours and the root viewBox into a Picture, element by element through the listener.
package com.pixplicity.sharp;

import android.content.res.AssetManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.RectF;
import android.graphics.drawable.PictureDrawable;
import android.util.Xml;
import android.view.View;
import android.widget.ImageView;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Sharp {
    private static final Pattern NUMBER = Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?");
    private final AssetManager assets;
    private final String path;
    private OnSvgElementListener listener;

    private Sharp(AssetManager assets, String path) {
        this.assets = assets;
        this.path = path;
    }

    public static Sharp loadAsset(AssetManager assets, String path) {
        return new Sharp(assets, path);
    }

    public Sharp setOnElementListener(OnSvgElementListener listener) {
        this.listener = listener;
        return this;
    }

    /** Renders the SVG and shows it: as the image of an ImageView, else as the view's background. */
    public void into(View view) {
        PictureDrawable drawable = new PictureDrawable(getPicture());
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }

    Picture getPicture() {
        try (InputStream in = assets.open(path)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            Picture picture = new Picture();
            Canvas canvas = null;
            RectF bounds = null;
            for (int e = parser.next(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e == XmlPullParser.START_TAG && canvas == null && "svg".equals(parser.getName())) {
                    float[] box = numbers(parser.getAttributeValue(null, "viewBox"));
                    float w = number(parser.getAttributeValue(null, "width"), box.length == 4 ? box[2] : 24);
                    float h = number(parser.getAttributeValue(null, "height"), box.length == 4 ? box[3] : 24);
                    canvas = picture.beginRecording((int) Math.ceil(w), (int) Math.ceil(h));
                    bounds = new RectF(0, 0, w, h);
                    if (box.length == 4) {
                        Matrix m = new Matrix();
                        m.setRectToRect(new RectF(box[0], box[1], box[0] + box[2], box[1] + box[3]), bounds, Matrix.ScaleToFit.FILL);
                        canvas.concat(m);
                    }
                    if (listener != null) listener.onSvgStart(canvas, bounds);
                } else if (e == XmlPullParser.START_TAG && canvas != null) {
                    Path shape = shape(parser);
                    if (shape != null) draw(parser, shape, canvas, bounds);
                }
            }
            if (canvas == null) throw new IOException("no <svg> element in " + path);
            if (listener != null) listener.onSvgEnd(canvas, bounds);
            picture.endRecording();
            return picture;
        } catch (Exception ex) {
            throw new RuntimeException("cannot render SVG " + path, ex);
        }
    }

    private void draw(XmlPullParser p, Path shape, Canvas canvas, RectF bounds) {
        Map<String, String> style = style(p);
        String id = p.getAttributeValue(null, "id");
        RectF box = new RectF();
        shape.computeBounds(box, true);
        String fill = style.containsKey("fill") ? style.get("fill") : "#000000";
        String stroke = style.get("stroke");
        String[] colours = {fill, stroke};
        for (int i = 0; i < colours.length; i++) {
            if (colours[i] == null || "none".equals(colours[i])) continue;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(colour(colours[i]));
            if (i == 1) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(number(style.get("stroke-width"), 1));
            }
            Path element = listener == null ? shape : listener.onSvgElement(id, shape, box, canvas, bounds, paint);
            if (element != null) {
                canvas.drawPath(element, paint);
                if (listener != null) listener.onSvgElementDrawn(id, element, canvas, paint);
            }
        }
    }

    /** The element's presentation attributes, the style attribute overriding them. */
    private static Map<String, String> style(XmlPullParser p) {
        Map<String, String> s = new HashMap<>();
        for (String k : new String[]{"fill", "stroke", "stroke-width"}) {
            if (p.getAttributeValue(null, k) != null) s.put(k, p.getAttributeValue(null, k).trim());
        }
        String inline = p.getAttributeValue(null, "style");
        if (inline != null) {
            for (String decl : inline.split(";")) {
                String[] kv = decl.split(":", 2);
                if (kv.length == 2) s.put(kv[0].trim(), kv[1].trim());
            }
        }
        return s;
    }

    private static Path shape(XmlPullParser p) {
        Path path = new Path();
        switch (p.getName()) {
            case "rect":
                path.addRect(attr(p, "x"), attr(p, "y"), attr(p, "x") + attr(p, "width"), attr(p, "y") + attr(p, "height"), Path.Direction.CW);
                return path;
            case "circle":
                path.addCircle(attr(p, "cx"), attr(p, "cy"), attr(p, "r"), Path.Direction.CW);
                return path;
            case "ellipse":
                path.addOval(new RectF(attr(p, "cx") - attr(p, "rx"), attr(p, "cy") - attr(p, "ry"),
                        attr(p, "cx") + attr(p, "rx"), attr(p, "cy") + attr(p, "ry")), Path.Direction.CW);
                return path;
            case "line":
                path.moveTo(attr(p, "x1"), attr(p, "y1"));
                path.lineTo(attr(p, "x2"), attr(p, "y2"));
                return path;
            case "polyline":
            case "polygon":
                float[] pts = numbers(p.getAttributeValue(null, "points"));
                for (int i = 0; i + 1 < pts.length; i += 2) {
                    if (i == 0) path.moveTo(pts[0], pts[1]); else path.lineTo(pts[i], pts[i + 1]);
                }
                if ("polygon".equals(p.getName())) path.close();
                return path;
            case "path":
                return path(p.getAttributeValue(null, "d"));
            default:
                return null;
        }
    }

    /** Path data: each command letter with its numbers; a command repeats while numbers remain. */
    static Path path(String d) {
        Path path = new Path();
        Matcher m = Pattern.compile("([MmLlHhVvCcSsQqTtZz])([^MmLlHhVvCcSsQqTtZz]*)").matcher(d == null ? "" : d);
        float x = 0, y = 0, sx = 0, sy = 0, cx = 0, cy = 0;
        char last = ' ';
        while (m.find()) {
            char c = m.group(1).charAt(0);
            float[] n = numbers(m.group(2));
            boolean rel = Character.isLowerCase(c);
            char C = Character.toUpperCase(c);
            if (C == 'Z') {
                path.close();
                x = sx;
                y = sy;
                last = C;
                continue;
            }
            int step = C == 'H' || C == 'V' ? 1 : C == 'C' ? 6 : C == 'S' || C == 'Q' ? 4 : 2;
            for (int i = 0; i + step <= n.length; i += step) {
                float ox = rel ? x : 0, oy = rel ? y : 0;
                switch (C) {
                    case 'M':
                        if (i == 0) {
                            x = ox + n[i];
                            y = oy + n[i + 1];
                            path.moveTo(x, y);
                            sx = x;
                            sy = y;
                            break;
                        }
                        // further pairs are line-tos
                    case 'L':
                        x = ox + n[i];
                        y = oy + n[i + 1];
                        path.lineTo(x, y);
                        break;
                    case 'H':
                        x = (rel ? x : 0) + n[i];
                        path.lineTo(x, y);
                        break;
                    case 'V':
                        y = (rel ? y : 0) + n[i];
                        path.lineTo(x, y);
                        break;
                    case 'C':
                        path.cubicTo(ox + n[i], oy + n[i + 1], cx = ox + n[i + 2], cy = oy + n[i + 3], x = ox + n[i + 4], y = oy + n[i + 5]);
                        break;
                    case 'S': {
                        float rx = last == 'C' || last == 'S' ? 2 * x - cx : x, ry = last == 'C' || last == 'S' ? 2 * y - cy : y;
                        path.cubicTo(rx, ry, cx = ox + n[i], cy = oy + n[i + 1], x = ox + n[i + 2], y = oy + n[i + 3]);
                        break;
                    }
                    case 'Q':
                        path.quadTo(cx = ox + n[i], cy = oy + n[i + 1], x = ox + n[i + 2], y = oy + n[i + 3]);
                        break;
                    case 'T': {
                        cx = last == 'Q' || last == 'T' ? 2 * x - cx : x;
                        cy = last == 'Q' || last == 'T' ? 2 * y - cy : y;
                        path.quadTo(cx, cy, x = ox + n[i], y = oy + n[i + 1]);
                        break;
                    }
                    default:
                        break;
                }
                last = C;
            }
        }
        return path;
    }

    /** #rgb is short for #rrggbb. */
    private static int colour(String c) {
        return Color.parseColor(c.matches("#[0-9a-fA-F]{3}") ? c.replaceAll("([0-9a-fA-F])", "$1$1") : c);
    }

    private static float attr(XmlPullParser p, String name) {
        return number(p.getAttributeValue(null, name), 0);
    }

    private static float number(String s, float otherwise) {
        float[] n = numbers(s);
        return n.length == 0 ? otherwise : n[0];
    }

    private static float[] numbers(String s) {
        List<Float> out = new ArrayList<>();
        if (s != null) {
            Matcher m = NUMBER.matcher(s);
            while (m.find()) out.add(Float.parseFloat(m.group()));
        }
        float[] a = new float[out.size()];
        for (int i = 0; i < a.length; i++) a[i] = out.get(i);
        return a;
    }
}
