#!/usr/bin/env python3
"""Stand-in for the app's own server (R.string.api_domain), which can't be had here.

GET  /fapi/{api_version}/{file}.json  serves data/fapi/{api_version}/{file}.json Base64-encoded,
                                       as Functions.decodeResponse reads it; a missing file is a 404.
POST /token_handler.php               takes the form fields package, push_token, density and lang;
                                       answers JUST_ADDED for a token it has not seen, else EXISTS.
Usage: fapi_server.py [port]   (default 8088, on 127.0.0.1)
"""
import base64
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data")
tokens = set()


class Handler(BaseHTTPRequestHandler):
    def reply(self, code, body):
        self.send_response(code)
        self.send_header("Content-Type", "text/plain; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        path = os.path.normpath(os.path.join(DATA, unquote(self.path.split("?")[0]).lstrip("/")))
        if not path.startswith(DATA + os.sep) or not path.endswith(".json") or not os.path.isfile(path):
            self.reply(404, b"not found")
            return
        with open(path, "rb") as f:
            self.reply(200, base64.b64encode(f.read()))

    def do_POST(self):
        if self.path != "/token_handler.php":
            self.reply(404, b"not found")
            return
        length = int(self.headers.get("Content-Length", 0))
        form = parse_qs(self.rfile.read(length).decode("utf-8"))
        token = form.get("push_token", [""])[0]
        if not token:
            self.reply(400, b"NO_TOKEN")
            return
        print("token from %s density=%s lang=%s" % (form.get("package", [""])[0], form.get("density", [""])[0],
                                                    form.get("lang", [""])[0]), flush=True)
        if token in tokens:
            self.reply(200, b"EXISTS")
        else:
            tokens.add(token)
            self.reply(200, b"JUST_ADDED")


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8088
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
